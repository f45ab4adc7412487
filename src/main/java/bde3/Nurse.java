/*
 * Builds a Swing window that seeds and scores a population through the shared de object, then
 * evolves it on a background thread. The constructor builds the panels, wires buttons, checkbox
 * and scroll bar to this frame, resets the counters in P and creates and scores the first
 * population. Start reads parameters from the text fields and combo boxes, then launches Count,
 * which loops until G reaches G_MAX, calling the algorithm picked by AL_NO and then Reprint after
 * each generation. Nearly all state lives in static fields of P, read and written by both the
 * event thread and the worker thread. The flags exe_ok and G decide which buttons have any effect
 * at a given moment.
 */
package bde3;

import bde.Con_DE;
import bde.Discrete_DE;
import bde.MGG_TB_DE;
import bde.MGG_T_DE;
import bde.Proxi_DE;

import draw.Draw_nurse;

import file.File1;

import in.H_print;
import in.Output;
import in.Table;
import in.Under;
import in.Upper;
import in.log;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

import para.P;

//==============BDE_NSP====================================================================================================================
public class Nurse extends JFrame implements ActionListener,ItemListener,AdjustmentListener {

		/**
	     * スクリーンサイズ
	     */
	     public static int 
	    Ob_nurse =P.tate_b*P.yoko_b;
	  
	    /**
	     * Copied into P.partition by get_bottun_info, whose branch always runs because Func_no is
	     * set to 4 just before it.
	     */
	    static int partition_deceptive=25;
	    
	    /**
	     * deceptive,KATO,Greedy Overlap,DIP/SIP
	     */
	    double KOTAE_damashi=-1;
	    static int Ob_kp=100;
	    double KOTAE_kp=1166;
	     
	   
		/**
		* キャンバスクラスのサイズ => 集団表示時の変数
		*/
	    public static int draw_dalvarix_size = 0;
		
		/**
	     * E : 平均 , E_new : 新しい平均 , E_delta : 進化際の誤差 => ユークリッド距離で使用
	     */
		static double E,E_new,E_delta;
		
		
		/**
	     * 遺伝子分類のパラメータ
	     * a_p : 赤枠のパーセンテージ
	     * 
	     * */
		static double 
	        a_p;
		
		/**
		* 遺伝子データビット平均
		* ave_fit : 適応値平均 ,　ave_bit : 遺伝子データビット平均
		 * */
		static double 
	        ave_fit
	        ,ave_bit;
		  
		/**
		* 家族数
		 * */
		static int 
		  max_kazoku_no,r_kazoku_no;
		 
		/**
	     * 探索空間
	     */
		static double RANGE=512;
		
	
		
		 //==========================グラフのサイズ============================
		 static int  HIROSA=15;
		 static int  YOSE=350;
		 static int M;
		 
		//=======================JPanel===========================================
		/**
		* JPanelの変数
		 * */
		JPanel UNDER=new JPanel();
		JPanel UPPER=new JPanel();
		JPanel[] under_p = new JPanel[4];
		/**
		 * Value, extent and min are 0 and max is 8, so draw_dalvarix_size stays between 0 and 8.
		 */
		JScrollBar sb = new JScrollBar(JScrollBar.HORIZONTAL,0,0,0,8);
		/**
		 * Static so main can add its "Nurse" item before the frame exists; textarea_print writes
		 * the selected item into each trial header.
		 */
		static JComboBox combo_pro=new JComboBox();
		
		//=======================スレッド===========================================		
		/**
		* Countクラスを実行
		 * */
		Count thread=null;
		
		
		
		
		// ================以下は評価指標の計算時のエラーを見るためのもの===========
		
		static int all_one;
		static boolean dalvarix_draw=false;
		/**
		* 理想曲線用
		 * */
		static int[] Target_MGG=new int[2];
		
		public static final double PI=Math.PI;

		/**
		* 表記
		 * */
		static NumberFormat nf = NumberFormat.getInstance();
		static NumberFormat nf2 = NumberFormat.getInstance();
		static DecimalFormat f = new DecimalFormat("00.00000");
		static DecimalFormat f2 = new DecimalFormat("00.00000");

		/**
		* インスタンス化
		 * */
		static Discrete_DE de = new Discrete_DE();
		/**
		 * Runs the generations when AL_NO is 1.
		 */
		static Con_DE con_de = new Con_DE();
		/**
		 * Runs the generations when AL_NO is 2 or 3; both indexes call the same main_MGG_TB.
		 */
		static MGG_TB_DE mgg_de_TB = new MGG_TB_DE();
		static MGG_T_DE mgg_de_T = new MGG_T_DE();
		static Proxi_DE proxi_de=new Proxi_DE();

		/**
		* コンストラクタ
		 * */
		public Nurse(){
			
			 
			P.PROBLEM_NO=0;
			
			
			// Under and Upper build static components that the listener wiring and layout below
			// read, so they must be created first.
			new Under();
			new Upper();

			/**
			* 区間設定のため呼び出し(個体区間)
			 * */
			P.make_dalvarix_B();
			
			// リスナーオブジェクト設定
			Under.button_start.addActionListener(this);
			Under.button_reset1.addActionListener(this);
			Under.button_reset2.addActionListener(this);
			Under.button_stop.addActionListener(this);
			Under.button_termination.addActionListener(this);
			Upper.check1.addItemListener(this);
			
			// Each scroll bar move also calls get_bottun_info, so the text fields are parsed again
			// on every adjustment.
			sb.addAdjustmentListener(this);
			sb.setPreferredSize(new Dimension(100,17));
			Upper.upper_p[1].add(sb);
			Upper.upper_p[1].add(combo_pro);
			
			setLayout(new BorderLayout());
			
			this.add("South",UNDER);
			this.add("North",Upper.upper_p[0]);
			// A second "North" add replaces the first. The UPPER.add below also moves upper_p[0]
			// into UPPER, because a Swing component has only one parent.
			this.add("North",UPPER);
			UPPER.setLayout(new GridLayout(2,1));
			UPPER.add(Upper.upper_p[0]);
			UPPER.add(Upper.upper_p[1]);
			UNDER.setLayout(new GridLayout(2,1));
			UNDER.add(Under.u_p[0]);
			UNDER.add(Under.u_p[1]);
			
			// With BorderLayout, add without a constraint puts the canvas in the center; pack then
			// sizes the frame to the preferred sizes.
			Draw_nurse p=new Draw_nurse(); 
			
			/* canvasをtseutaruにpanelを翻訳*/
			Container contentPane = getContentPane();
			contentPane.add(p);
			pack();
			
		
			
			
			/**
			*  集団数設定, 初期化, GA実行に必要な情報を全て取得する.
			 * */
			/* 表を作成 */
			new Table();
			// de receives the initial size before init_pop creates the population, so this call
			// must come first.
			de.get_init_DALVARIX_SIZE(P.init_Ob, P.init_DALVARIX_MAX);
		
			/*数値初期化*/
			init();
			
			/* 完全ランダム */
			de.init_pop();
			
			/**
			#シミュレーション入力
			 * */
			de.nsp_init_pop();
			// Runs after init_pop and before fit_cal_all, the same order push_reset uses, so the
			// scores match the final population.
			de.nsp_init_pop3();
		

		
			/* 適応度計算 */
			de.fit_cal_all();

			// Output and log are created here because Reprint and push_reset write to their static
			// fields.
			new Output();
			new log();
			this.setTitle("The Masterplan for "+"NSP"+"    (" +P.init_Ob+") dimension");
		}

		/**
		* mainメソッド
		 * @param args
		 */
		public static void main(String args[]){
			// combo_set runs before the frame is built, and the problem combo gets its item before
			// the constructor lays it out.
			P.combo_set();
			combo_pro.addItem("Nurse");
			Nurse frame=new Nurse();
			Draw_nurse.myfunction.setVisible(true);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setVisible(true);
			// Button colours are set once the windows are visible, with exe_ok still at its
			// starting value.
			Under.button_color();
		}

		/**
		* 初期化
		 * */
		static void init(){

			// ================テストベッドのときに必要==========

			P.CITY_p[0][0]=5;
			// Fixed coordinate pairs for indexes 0 to 9; init rewrites them on each reset, so
			// every run starts from the same values.
			P.CITY_p[0][1]=10;

			P.CITY_p[1][0]=10;
			P.CITY_p[1][1]=8;

			P.CITY_p[2][0]=10;
			P.CITY_p[2][1]=5;

			P.CITY_p[3][0]=5;
			P.CITY_p[3][1]=5;

			P.CITY_p[4][0]=10;
			P.CITY_p[4][1]=10;

			P.CITY_p[5][0]=5;
			P.CITY_p[5][1]=1;

			P.CITY_p[6][0]=1;
			P.CITY_p[6][1]=11;

			P.CITY_p[7][0]=7;
			P.CITY_p[7][1]=3;

			P.CITY_p[8][0]=2;
			P.CITY_p[8][1]=9;

			P.CITY_p[9][0]=12;
			P.CITY_p[9][1]=15;




			P.max_dalvarix_B.g_c=1;
			P.worst_dalvarix_B.g_c=1;

			// find_G of -1 marks "not yet found"; find 0 lets Reprint record a new first hit.
			P.total_G=0;
			P.find_G=-1;
			P.G=0;
			P.irekae_count=0;
			P.find=0;
			P.hikaku_count=0;
			P.H_COUNT=0;
		}

		/**
		* 再表示のためのメソット<br>
		 * 途中の値が表示される
		 */

		public void Reprint(){

			// Called from the worker thread after each generation and from push_reset; it
			// refreshes every display from the current P values.
			Under.text_shikou_now.setText(""+P.SHIKOU);
			Under.text_G.setText(""+nf.format(P.G));
			H_print.H_sedai.setText("G:"+nf.format(P.G));
			H_print.best_fit.setText("best_fit:"+nf.format(P.worst_dalvarix_B.fitness));
			Output.get_value_B();
			Table.text_tate_zero.setText(""+P.TATE_H_zero);
			Table.text_yoko_zero.setText(""+P.YOKO_H_zero);
			// KOTAE is set to 0 right before the check below, so the found branch runs only when
			// worst_dalvarix_B.fitness is exactly 0 and G is not 0.
			P.KOTAE=0;
			
			if(P.G!=0 && P.KOTAE==P.worst_dalvarix_B.fitness){
				Under.label_best_fit.setForeground(Color.red);
				// The hit details are written only once per run, because find is set to 1 below
				// and is cleared only by init or push_reset.
				if(P.find==0){
					P.find_G=P.G;
					System.out.print("発見G:"+P.find_G);
					
					//===================================================
					if(P.AL_NO==0) System.out.println("評価回数:" + (1+P.G) * Discrete_DE.DALVARIX_MAX);
					// Evaluation count example: AL_NO 0, G 9 and Discrete_DE.DALVARIX_MAX 50 print
					// (1+9)*50 = 500.
					if(P.AL_NO==1) System.out.println("評価回数:" + (1+P.G));
					if(P.AL_NO==2) System.out.println("評価回数:" + P.total_G);
					if(P.AL_NO==3) System.out.println("評価回数:" + P.total_G);

					Output.text_kai1.setForeground(Color.red);
					Output.text_kai1.setText(""+P.find_G);
					
					log.textArea.append("発見G:"+P.find_G+" ");
					log.textArea.append("評価回数:"+P.H_COUNT);
					// Double division, so a hikaku_count of 0 yields NaN or Infinity, not an
					// exception.
					log.textArea.append(", 進化率:"+nf.format((double)P.irekae_count/(double)P.hikaku_count));
					log.textArea.append(", 総進化LV:"+P.irekae_count);
					log.textArea.append("\n");
					
					
					// ====================================================
					
					if(P.AL_NO==0) P.find_G=(1+P.G) * Discrete_DE.DALVARIX_MAX;
					if(P.AL_NO==1) P.find_G=(1+P.G);
					if(P.AL_NO==2) P.find_G=P.total_G;
					if(P.AL_NO==3) P.find_G=P.total_G;
					
					// find_G was overwritten just above with the evaluation count, so text_kai1
					// holds the generation and text_kai the count.
					Output.text_kai.setForeground(Color.red);
					Output.text_kai.setText(""+P.find_G);

				}
				// Count checks find after each Reprint and ends the run once it is 1.
				P.find=1;
			}else Under.label_best_fit.setForeground(Color.blue);//適応値が表示されている色

			// Shows de.return_max_fit whichever algorithm AL_NO selects.
			Under.label_best_fit.setText(""+de.return_max_fit());

		}

		/**
		*　ボタンが押されたときのイベント
		 */
		
		public void actionPerformed(ActionEvent ae) {
			/**
			*実行中か
			 * */
			if(ae.getSource().equals(Under.button_stop) && P.G_MAX!=P.G && P.G !=0)thread.setStop();
			
			// Pause and terminate act only mid-run, with G neither 0 nor G_MAX; since G is 0
			// before any Start, this also keeps thread from being used while still null.
			if(ae.getSource().equals(Under.button_termination) && P.G_MAX!=P.G&& P.G !=0 )thread.termination();
			/**
			* 新しくおせる
			 * */
	        if(ae.getSource().equals(Under.button_reset1) && (P.G_MAX==P.G || P.G==0))push_reset();
	        // Reset acts only when idle: a run that ends early sets G back to 0, and one that
	        // completes leaves G equal to G_MAX.
	        if(ae.getSource().equals(Under.button_reset2) && (P.G_MAX==P.G || P.G==0))push_reset();
			
			/**
			* 実行可能なら開始
			 * */
			if(ae.getSource().equals(Under.button_start) && P.exe_ok==1){
				// exe_ok is 1 only after push_reset and is set to 0 below, so each run needs a
				// reset before Start works again.
				if(P.FILE_ON==1) File1.file_clear();
				Under.button_color();
				if(Under.radio1.isSelected())P.C_flag=0;
				if(Under.radio2.isSelected()) P.C_flag=1;

				// Parameters are read on the event thread before Count starts, so edits made
				// during a run take effect only at the next read.
				get_bottun_info();


				P.reset_ok=0;
				thread=new Count();
				thread.start();
				P.exe_ok=0;
			}
		}

		/**
		* ボタン情報の取得
		 */

		public void get_bottun_info(){


			// A field holding non-numeric text makes valueOf throw NumberFormatException out of
			// the listener, before any later field is read.
			P.CR=Double.valueOf(Under.text_CR.getText()).doubleValue();
			P.S=Double.valueOf(Under.text_S.getText()).doubleValue();
			P.G_MAX=Integer.valueOf(Under.text_init_G.getText()).intValue();
			P.DALVARIX_MAX=Integer.valueOf(Under.text_dalvarix.getText()).intValue();
			P.KAZOKU_MAX=Integer.valueOf(Under.text_kazoku.getText()).intValue();
			// Func_no is always 4 here, so KOTAE ends as -1; Reprint later sets it to 0 before
			// comparing.
			P.Func_no=4;
			P.KAI_D =0;
			P.KOTAE=0;
			P.AL_NO=Upper.combo_model.getSelectedIndex();
			P.T_no =Upper.combo_T.getSelectedIndex();
			P.B_no =Upper.combo_B.getSelectedIndex();
			P.D_no=Upper.combo_D.getSelectedIndex();
			
			//================NKpの関数設定============================
			if(P.Func_no==4){
				P.Ob=P.init_Ob;
				P.partition=partition_deceptive;
				P.KOTAE=KOTAE_damashi;
			}
			
			H_print.label_setting.setText("個体数"+P.DALVARIX_MAX+" S="+P.S+" CR="+P.CR);
			// de gets these parameters whatever AL_NO is.
			de.get_parameter(P.Ob,P.partition,P.DALVARIX_MAX,P.S,P.CR,P.C_flag);
			de.get_cnf(P.Func_no,P.FILE_ON);
			 
			 
		}

		public void itemStateChanged(ItemEvent e) {
	    	//押されたのがチェックボックスなら
	    	if(e.getSource().equals(Upper.check1)){
	    		// Each item event flips FILE_ON; any value other than 1 becomes 1.
	    		if(P.FILE_ON==1)P.FILE_ON=0;
	    		else P.FILE_ON=1;
	    		System.out.print(P.FILE_ON);
	    	}
		}
		
		
		/**
		* スクロールバー
		 */
		public void adjustmentValueChanged(AdjustmentEvent e) {
			JScrollBar sb = (JScrollBar)e.getSource();
			// The value stays in 0..8, from the scroll bar's bounds.
			draw_dalvarix_size = sb.getValue();
			get_bottun_info();
			repaint();
		}

		public void push_reset(){

			// Order: reread parameters, re-enable Start with exe_ok 1, clear results, reset
			// counters, rebuild and score the population, then redraw.
			get_bottun_info();
			P.exe=1;
			P.Switch=-1;
			P.reset_ok=1;
			P.exe_ok=1;
			P.irekae_count=0;
			Under.label_best_fit.setForeground(Color.black);
			
			P.find=0;
			Output.text_kai.setText("");
			Output.text_kai1.setText("");
			Under.label_best_fit.setText("");


			init();

			if(P.FILE_ON==1) File1.file_clear();

			/**
			* 新しく個体の生成
			 */
			de.init_pop();
			/**
			*シミュレーション入力
			 */
				de.nsp_init_pop();
				de.nsp_init_pop3();
			
			
			/**
			*  再表示
			 */
			de.fit_cal_all();
			repaint();
			Draw_nurse.myfunction.repaint();
			Reprint();
			Under.button_color();
		}
		
		/**
		 * Starts a log line for a trial; Count ends it with a newline unless
		 * max_dalvarix_B.fitness is 0.
		 */
		public void textarea_print(){

			 log.textArea.setForeground(Color.BLACK);
			 log.textArea.append("■試行："+P.SHIKOU+", ");
			 log.textArea.append(combo_pro.getSelectedItem()+", ");
			 log.textArea.append("モデル："+Upper.combo_model.getSelectedItem()+", ");
			   
		}

	

		
		//===========thread処理===================
		class Count extends Thread {
            public void run() {
            	// Cleared at each start, so a termination request from an earlier run is not
            	// carried over.
            	P.f_termination=false;
            	
            	
            	System.out.println("■試行"+P.SHIKOU);
                System.out.println("** running *****");
                textarea_print();
                repaint();
                Draw_nurse.myfunction.repaint();
                P.G=0;
            
               while (P.G < P.G_MAX){
            	   
            	   // exe_ok 2 marks a run in progress; termination acts only in this state.
            	   P.exe_ok=2;
            	   Under.button_color();
            	   try {
                   	 // Sleeps 1 ms, then waits on this Count while P.stop is set; setStop's notify
                   	 // on the same object wakes it.
                   	 Thread.sleep(1);
                   	 synchronized (this) {
   		                  if (P.stop) {
   		                      wait();
   		                  }
   		              }
   	             } 
   	              catch (InterruptedException e) {
   	                  e.printStackTrace();
   	              }
            	   
            	   
            	   // Indexes 2 and 3 both run mgg_de_TB.
            	   if(P.AL_NO==0)de.main_discrete();
            	   if(P.AL_NO==1)con_de.main_con();
            	   if(P.AL_NO==2)mgg_de_TB.main_MGG_TB();
            	   if(P.AL_NO==3)mgg_de_TB.main_MGG_TB();
		
					Draw_nurse.myfunction.repaint();
					 repaint();
            	   Reprint();
            	   
            	   
            	   //終了
            	   if(P.f_termination){
            		   // G is set back to 0 on early exit, which lets the reset guard in
            		   // actionPerformed accept a Reset.
            		   P.G=0;
            		   break;
            	   }
            	   
            	   if(P.find==1)
            	    {
            		 P.G=0;
            		 break;
            	 	}
            	   
            	   
		        	// Incremented only after Reprint, so the display and the hit check see the
		        	// generation that just ran.
		        	P.G++;
               }
            
               	
               	// After any Reprint call KOTAE is 0, so the newline is skipped only when
               	// max_dalvarix_B.fitness is 0.
               	if(P.KOTAE!=P.max_dalvarix_B.fitness){
            
            	   log.textArea.append("\n");
               }
            	
               
		        System.out.println("** end *****");
		        P.exe_ok=0;
		        Under.button_color();
				// SHIKOU numbers the trials; it rises after each run ends, early or not.
				P.SHIKOU++;
		        
            }
            //「一時停止」
           public synchronized void setStop(){
            	// Toggles pause; turning it off calls notify to wake the loop waiting in run and
            	// restores the button text.
            	P.stop=!P.stop;
            	if(P.stop==false){
            		notify();
            		Under.button_stop.setText("一時停止");
            	}
            	else Under.button_stop.setText("　再開　");
            }
           
           
           public void stopRun(){
            	P.stop=true;
            }
           
           //強制「終了」
            public void termination(){
            	
            	// Only a running, unpaused loop is flagged, because a paused loop sits in wait and
            	// would not see the flag.
            	if(P.exe_ok==2 && !P.stop)P.f_termination=true;
            }
		}

	}
