/*
 * Builds the lower control area of the GUI from static Swing components: labels, text fields
 * filled from P's settings, command buttons, and an exp/bin/exp1/exp2 radio group. The constructor
 * creates four panels, sets fonts, and fills u_p[0] with progress fields and the command buttons
 * and u_p[1] with parameter fields and the radio buttons. u_p[2] and u_p[3] are created but left
 * empty. button_color repaints button backgrounds from P.exe_ok, P.reset_ok and P.stop, so it has
 * to be called again whenever those flags change. Because the components are static, building
 * Under a second time moves the same components onto new panels.
 */
package in;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import para.P;

//ボタンパネルクラス
public class Under {
	/**
	 * Entries stay null until an Under is constructed, so u_p must not be read before then.
	 */
	public static JPanel u_p[]= new JPanel[4];		//下パネル(GUI用)を格納する配列
	
	/**
	 * Unlike the other labels, this one is created in the constructor, so it is null until an
	 * Under exists.
	 */
	static Label label_shikou;
	
	public static Label label_best_fit=new Label("           .");
	public static Label label_best_vector=new Label("\t\tvector");
	public static Label label_G=new Label(" G");
	public static Label label_hyouka=new Label(" 評価数");
	public static Label label_T=new Label(" T");
	public static Label label_kazoku=new Label("家族数(MGG)");
	/**
	 * The maximum is read from P once, when this class loads, so later changes to P.init_DALVARIX_MAX
	 * do not show in the label.
	 */
	public static Label label_dalvarix=new Label("個体数(max:"+P.init_DALVARIX_MAX+")");
	public static Label label_E=new Label(" E");
	public static Label label_CR=new Label(" CR");
	public static Label label_S=new Label("S");
	public static Label label_G_MAX=new Label("G_MAX");
	public static Label label_H_MAX=new Label("E_MAX");
	
	/**
	 * The text fields read their starting values from P once, when the class loads. The second
	 * argument is the column width, not a limit. P changes made later only appear if a caller sets
	 * the text.
	 */
	public static JTextField text_hyouka = new JTextField("0",5);
	public static JTextField text_shikou_now = new JTextField("0",3);
	public static JTextField text_G = new JTextField("0",5);
	public static JTextField text_H = new JTextField(""+P.H_max,6);
	public static JTextField text_T = new JTextField("0",5);
	public static JTextField text_E = new JTextField("0",5);
	public static JTextField text_dalvarix = new JTextField(""+P.DALVARIX_MAX,3);
	public static JTextField text_kazoku = new JTextField(""+P.init_KAZOKU_MAX,3);
	public static JTextField text_CR = new JTextField(""+P.CR,5);
	public static JTextField text_S = new JTextField(""+P.S,5);
	public static JTextField text_init_G = new JTextField(""+P.G_MAX,6);
	

	public static JButton button_start =new JButton("実行");			//実行ボタンの生成
	public static JButton button_reset1 =new JButton("Reset1");			//リセット1ボタンの生成
	public static JButton button_reset2 =new JButton("Reset2");			//リセット2ボタンの生成
	public static JButton button_stop =new JButton("一時停止");			//停止ボタンの生成
	public static JButton button_termination =new JButton("終了");		//終了ボタンの生成
	public static JButton button_trial =new JButton("Trial表示");		//実験用表示ボタンの生成
	
	/**
	 * radio1 starts selected. The choice only becomes exclusive after the constructor adds all
	 * four buttons to group1.
	 */
	public static JRadioButton radio1 =new JRadioButton("exp", true);	//exp (初期選択)
	public static JRadioButton radio2 =new JRadioButton("bin");			//bin
	public static JRadioButton radio3 =new JRadioButton("exp1");		//exp1
	public static JRadioButton radio4 =new JRadioButton("exp2");		//exp2
	static ButtonGroup group1=new ButtonGroup();		//ラジオボタンをグループ化
	
	//コンストラクタ----------------------------------------------------------
	public Under(){
		// A new label is made on every construction, so the one in a panel built earlier is no
		// longer the one this field refers to.
		label_shikou=new Label("試行");
		
		//下パネルの生成
		for(int i=0; i<4; i++) u_p[i] = new JPanel();
		
		//テキストフィールドのフォントの設定
		text_dalvarix.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_kazoku.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_H.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_T.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_G.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_hyouka.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_E.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_CR.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_S.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		text_init_G.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		
		text_shikou_now.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		
		//ラベルのフォントの設定
		label_G.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_hyouka.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_kazoku.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_dalvarix.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_G_MAX.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_best_fit.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_shikou.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_S.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_CR.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		
		label_best_fit.setForeground(Color.blue);
		
		label_H_MAX.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		
		//実験用ボタンの色
		button_trial.setForeground(Color.gray);
		
		//パネルの色
		u_p[0].setBackground(new Color(125, 141, 203));
		
		// Grouping makes selecting one mode clear the others, so at most one is selected.
		group1.add(radio1);//exp
		group1.add(radio2);//bin
		group1.add(radio3);//exp1
		group1.add(radio4);//exp2
		
		//下パネルに追加
		u_p[0].add(label_G);				//Gラベルを設定
		u_p[0].add(text_G);					//Gテキストを設定
		u_p[0].add(label_hyouka);			//評価数ラベルを設定
		u_p[0].add(text_hyouka);			//評価数テキストを設定
		u_p[0].add(label_shikou);				//試行ラベルを設定
		u_p[0].add(text_shikou_now);		//試行経過を設定
		u_p[0].add(button_start);			//実行ボタンを設定
		u_p[0].add(button_reset1);			//リセット1ボタンを設定
		u_p[0].add(button_reset2);			//リセット2ボタンを設定
		u_p[0].add(button_stop);			//停止ボタンを設定
		u_p[0].add(button_termination);		//終了ボタンを設定
		u_p[0].add(button_trial);			//Trial表示ボタンを設定
		
		u_p[1].add(label_G_MAX);				//世代数ラベルを設定
		u_p[1].add(text_init_G);		//世代数を設定
		u_p[1].add(label_H_MAX);				//評価数ラベルを設定
		u_p[1].add(text_H);					//評価数を設定
		u_p[1].add(label_dalvarix);			//個体数ラベルを設定
		u_p[1].add(text_dalvarix);				//個体数を設定
		u_p[1].add(label_kazoku);			//家族数ラベルを設定
		u_p[1].add(text_kazoku);			//家族数を設定
		u_p[1].add(label_S);				//文字
		u_p[1].add(text_S);					//値
		u_p[1].add(label_CR);			//文字
		u_p[1].add(text_CR);				//値
		u_p[1].add(radio1);//exp
		u_p[1].add(radio2);//bin
		u_p[1].add(radio3);//exp1
		u_p[1].add(radio4);//exp2
		
	}
	
	/**
	 * Only background colours change; setEnabled is never called, so a grey button still fires.
	 * Values of P.exe_ok other than 0, 1 or 2 leave every colour as it was. For example, exe_ok=0
	 * with reset_ok=0 gives skyblue resets, grey stop, grey termination and grey start. exe_ok=1
	 * turns only start purple and keeps the other buttons' earlier colours.
	 */
	public static void button_color(){
		// The skyblue channels are 135, 206, 235 and the start colour's are 188, 113, 238.
		int R1=0x87, G1=0xce,  B1=0xeb;			//skyblue 
		int R2=0xbc, G2=0x71,  B2=0xee;			//実行ボタンの色
		if(P.exe_ok==1) button_start.setBackground(new Color(R2,G2,B2));
		if(P.exe_ok==0){
			button_reset1.setBackground(new Color(R1,G1,B1));
			button_reset2.setBackground(new Color(R1,G1,B1));
			button_stop.setBackground(Color.gray);							//gray
			button_termination.setBackground(Color.gray);					//gray
			if(P.reset_ok==0) button_start.setBackground(Color.gray);		//gray
			else button_start.setBackground(new Color(R2,G2,B2));
		}
		// Running state: resets and start go grey, and stop goes skyblue. Termination goes
		// skyblue, or grey when P.stop is true.
		if(P.exe_ok==2){
			button_reset1.setBackground(Color.gray);						//gray
			button_reset2.setBackground(Color.gray);						//gray
			button_start.setBackground(Color.gray);							//gray
			button_termination.setBackground(new Color(R1,G1,B1));
			// This overrides the skyblue set just above, so the last call decides the colour.
			if(P.stop) button_termination.setBackground(Color.gray);		//gray
			button_stop.setBackground(new Color(R1,G1,B1));
		}
	}
}
