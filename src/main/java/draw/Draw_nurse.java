/*
 * Turns the gene vector of P.worst_dalvarix_B into a rows-by-days grid of shift codes in the
 * shared static h_gene, scores that grid, and writes the grid, per-row and per-column counts and
 * the scores into Table.tb and the Table text fields. On each paint the flow is paint, then
 * drawAxis, which leaves a y-flipped transform on g2D, then table_mini_dalvarix, then the square
 * drawing. table_mini_dalvarix picks one of three decoders by P.CODING, scores the grid, calls
 * mini_seiyaku to fill the static block counts, and then reads back table cells it wrote earlier,
 * so its steps must keep their order. Every array here is static, so later calls overwrite results
 * left by earlier ones.
 */
package draw;

import bde3.Nurse;

import in.H_print;
import in.Table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

import para.P;

/**
 * Panel that draws every individual in P.dalvarix_B as red squares and, on each paint, refreshes
 * Table.tb with the decoded P.worst_dalvarix_B and its scores. All arrays are static, so every
 * instance shares them.
 */
public class Draw_nurse extends JPanel{
	/**
	 * Per-column count of genes equal to 1, refilled by each mini_seiyaku call.
	 */
	public static int mini_one_count_tate[] = new int[P.T_YOKO];
	/**
	 * Per-row count of genes equal to 1, refilled by each mini_seiyaku call.
	 */
	public static int mini_one_count_yoko[] = new int[P.tate_b];
	/**
	 * Per-row total over three-column blocks of (ones in the block minus 1), skipping blocks with
	 * no ones; built by mini_seiyaku.
	 */
	public static int mini_renkin[]         = new int[P.tate_b];
	/**
	 * Rows P.T_TATE by columns P.T_YOKO. Cell codes run 0 to 6; after the replacement step in
	 * table_mini_dalvarix, codes 4, 5 and 6 no longer remain.
	 */
	public static int h_gene[][]            = new int[P.T_TATE][P.T_YOKO];
	
	public static H_print myfunction        = new H_print();
	
    private static final Font FONT   = new Font("", Font.PLAIN, 14);
    //表示サイズ
    private static final int WIDTH   = 1200;
    /**
     * Only the preferred size uses these; drawAxis works from the actual size, with 210 added to
     * the height.
     */
    private static final int HEIGHT  = 560;
    //座標軸の原点
    int ox, oy;

	//遺伝子格納配列
	static int gene[][]= new int[P.tate_b][P.T_YOKO];
    //グラフィクスオブジェクト
    Graphics2D g2D;


	public Draw_nurse(){
		setPreferredSize(new Dimension(WIDTH, HEIGHT));
	}
	


	
	/**
	 * Clears the panel and draws the axes only; the squares and the table refresh are done in
	 * paint.
	 */
	public void paintComponent(Graphics g){
        super.paintComponent(g);
        //グラフィクスオブジェクトを取得
        g2D = (Graphics2D)g;
        //座標を描画
        drawAxis();
    }

	
	
/**********************************************************************************************
 *                                 遺伝子を表データに変換
 *                                   (Codeing3)
 **********************************************************************************************/
	     public static void table_henkan3(){
	    	 // one[k] receives the row picked for the k-th gene of the current day, and one_check
	    	 // marks rows still free (1) for that day, so no row is picked twice in one day.
	    	 int one [] = new int [P.T_TATE];
	    	 int one_check []  = new int [P.T_TATE];    
	    	 int count=0;
	    	 int total_ob=0;
	    	 
	    	 //h_gene[s][t]配列の初期化
	    	 for(int s=0; s<P.T_TATE;s++){
	    		for(int k=0; k<P.T_YOKO;k++){    	        	 
	    			h_gene[s][k]=0;
	    		}
	    	 }	    	
	    	
	    	 // Each pass decodes one day; total_ob is where that day's genes start in the vector,
	    	 // the sum of one_day over the earlier days.
	    	 for(int s=0;s<P.T_YOKO;s++){
	    		for(int k=0; k<P.T_TATE;k++){
	    			one_check[k]=1;
	    			one[k]=0;
	    		}
	    		for(int k=0; k<P.one_day[s];k++){
	    			count=0;
	    			//未使用の行を数えて遺伝子の示す位置を探す
	    			for(int t=0; ;t++){
	    				
	    				// A gene value must stay below the number of rows still free, T_TATE-k;
	    				// the prints are diagnostics, and a larger value drives t past the last
	    				// row, where one_check[t] throws ArrayIndexOutOfBoundsException.
	    				if(P.worst_dalvarix_B.vector[total_ob+k]>=P.T_TATE-k){
	    					System.out.println("error");
	    				}
	    				if(t>=P.T_TATE){
	    	  				System.out.println("t: "+t+"  c:"+count+"  "+P.worst_dalvarix_B.vector[total_ob+k]);
	    	  			}
    	  			
	    				// The gene value v selects the v-th free row counting from 0: with five
	    				// free rows and v=2 the pick is row 2, and with v=2 again the free rows
	    				// are 0,1,3,4, so the pick is row 3.
	    				if(one_check[t]==1)count++;
	    				if(count>=1+P.worst_dalvarix_B.vector[total_ob+k]){
	    	  				if(t>=P.T_TATE){
	    	      				System.out.println("3t: "+t+"  c:"+count+"  "+P.worst_dalvarix_B.vector[total_ob+k]);
	    	      			}
	    					one[k]=t;
	    					one_check[t]=0;
	    					break;
	    	  			}
    	  			
	    				if(count>1+P.worst_dalvarix_B.vector[total_ob+k]){    					    					
	    	  				System.out.println("2t: "+t+"  c:"+count+"  "+P.worst_dalvarix_B.vector[total_ob+k]);
	    				
	    	      		}
	    			}
	    		}	    		
	    		
	    		//h_gene[s][t]　に　日勤・深夜・準夜を代入  
	    		for(int k=0; k<P.NICHI[s];k++){
	    			// The first NICHI[s] picked rows get code 1, the next SHIN[s] get 2 and the
	    			// rest up to one_day[s] get 3; rows not picked keep the 0 from the clearing
	    			// loop, so NICHI[s]+SHIN[s] must not exceed one_day[s].
	    			h_gene[one[k]][s]=1;
	    		}
	    		
	    		for(int k=0+P.NICHI[s]; k<P.NICHI[s]+P.SHIN[s];k++){
	    			h_gene[one[k]][s]=2;
	    		}
	    		
	    		for(int k=0+P.NICHI[s]+P.SHIN[s]; k<P.one_day[s];k++){
	    			h_gene[one[k]][s]=3;
	    		}
	    		
	    		total_ob=total_ob+P.one_day[s];
	    	}
	     }
/**********************************************************************************************
 *                                 遺伝子を表データに変換
 *                                  (Codeing1 )
 **********************************************************************************************/
    static public void table_henkan1(){

    	// gene_c walks two genes per cell in row-major order, so the vector needs at least
    	// 2*T_TATE*T_YOKO entries.
    	int gene_c =0;
    	    		
		for(int s=0;s<P.T_TATE;s++){
			for(int k=0;k<P.T_YOKO;k++){
			   	// The two genes read as a binary pair: (0,0)=0, (0,1)=1, (1,0)=2, (1,1)=3. h_gene
			   	// is not cleared here, so a pair that matches no case, such as (2,0), leaves the
			   	// cell as the last decode set it.
			   	if(P.worst_dalvarix_B.vector[gene_c] ==1 && P.worst_dalvarix_B.vector[gene_c+1] ==1)h_gene[s][k]=3;
			   	if(P.worst_dalvarix_B.vector[gene_c] ==1 && P.worst_dalvarix_B.vector[gene_c+1] ==0)h_gene[s][k]=2;
			   	if(P.worst_dalvarix_B.vector[gene_c] ==0 && P.worst_dalvarix_B.vector[gene_c+1] ==1)h_gene[s][k]=1;
			   	if(P.worst_dalvarix_B.vector[gene_c] ==0 && P.worst_dalvarix_B.vector[gene_c+1] ==0)h_gene[s][k]=0;
    			
			   	// Equal pairs 2,2, 3,3 and 4,4 map to codes 4, 5 and 6.
			   	if(P.worst_dalvarix_B.vector[gene_c] ==2 && P.worst_dalvarix_B.vector[gene_c+1] ==2)h_gene[s][k]=4;
			   	if(P.worst_dalvarix_B.vector[gene_c] ==3 && P.worst_dalvarix_B.vector[gene_c+1] ==3)h_gene[s][k]=5;
			   	if(P.worst_dalvarix_B.vector[gene_c] ==4 && P.worst_dalvarix_B.vector[gene_c+1] ==4)h_gene[s][k]=6;
    			
			   	gene_c=gene_c+2;    		
			}
	   	}
    }
    
/**********************************************************************************************
 *    							遺伝子を表データへ変換
 *                                 (Codeing2)
 **********************************************************************************************/
    
    static public void table_henkan2(){

    	// Three genes make one cell, so the vector needs at least 3*T_TATE*T_YOKO entries.
    	int gene_c =0;
    	int one_count=0;
    	    		
		for(int s=0;s<P.T_TATE;s++){
			for(int k=0;k<P.T_YOKO;k++){
			   one_count   =0;
			   if(P.worst_dalvarix_B.vector[gene_c] ==1)one_count++;
			   if(P.worst_dalvarix_B.vector[gene_c+1] ==1)one_count++;	
			   if(P.worst_dalvarix_B.vector[gene_c+2] ==1)one_count++;
			   // The code is the number of ones among the three genes, regardless of position:
			   // (1,0,1) gives 2. Every cell gets some code 0 to 3 here.
			   if(one_count==3)h_gene[s][k]=3;
			   if(one_count==2)h_gene[s][k]=2;
			   if(one_count==1)h_gene[s][k]=1;
			   if(one_count==0)h_gene[s][k]=0;
			   
			   // A uniform triple overrides the count: (2,2,2) first counts zero ones and sets 0,
			   // then becomes 4.
			   if(P.worst_dalvarix_B.vector[gene_c] ==2 && P.worst_dalvarix_B.vector[gene_c+1] ==2 && P.worst_dalvarix_B.vector[gene_c+2] ==2)h_gene[s][k]=4;
			   if(P.worst_dalvarix_B.vector[gene_c] ==3 && P.worst_dalvarix_B.vector[gene_c+1] ==3 && P.worst_dalvarix_B.vector[gene_c+2] ==3)h_gene[s][k]=5;
			   if(P.worst_dalvarix_B.vector[gene_c] ==4 && P.worst_dalvarix_B.vector[gene_c+1] ==4 && P.worst_dalvarix_B.vector[gene_c+2] ==4)h_gene[s][k]=6;
    			
			   gene_c=gene_c+3;
			}
		}
    }	
    
/**********************************************************************************************
 *                         遺伝子から最悪個体の最小ステージ
 **********************************************************************************************/
    
    static public void table_mini_dalvarix(){
    	int gene_c =0;
    	int count_yasumi = 0;

		int tate_0[] = new int [P.T_YOKO];
		int tate_1[] = new int [P.T_YOKO];
		int tate_2[] = new int [P.T_YOKO];
		int tate_3[] = new int [P.T_YOKO];
		int tate_4[] = new int [P.T_YOKO];
		int tate_5[] = new int [P.T_YOKO];
		
		int yoko_0[] = new int [P.T_TATE];
		int yoko_1[] = new int [P.T_TATE];
		int yoko_2[] = new int [P.T_TATE];
		int yoko_3[] = new int [P.T_TATE];
		int yoko_4[] = new int [P.T_TATE];	
		int yoko_5[] = new int [P.T_TATE];	
    	
		int p_point[] = new int [P.T_TATE];
		int kinshi[]  = new int [P.T_TATE];
		int wa =0;
		int kintou=0;
		int bit_one=0;
		int kintou_goukei=0;
		int kinshi_total=0;
		int h2_total =0;
		int yoko_h =0;
		int patan_wa=0;

		 //遺伝子を表データへ変換
		if(P.CODING==1)  table_henkan1();
		// One decoder runs for CODING 1, 2 or 3; any other value leaves h_gene as the last decode
		// left it.
		if(P.CODING==2)  table_henkan2();
		
		if(P.CODING==3)  table_henkan3();

		//勤務記号を表へ表示
		for(int s=0;s<P.T_TATE;s++){
			for(int k=0;k<P.T_YOKO;k++){
				// Each code 0 to 6 writes its own one-character label, and code 1 writes an empty
				// string; cells of the grid land at (s+P.X+1, k+P.Y+1).
				if(h_gene[s][k] ==0)Table.tb.setValueAt("\u4f11",s+P.X+1,k+P.Y+1);
				if(h_gene[s][k] ==1)Table.tb.setValueAt("",s+P.X+1,k+P.Y+1);
				if(h_gene[s][k] ==2)Table.tb.setValueAt("\u6df1",s+P.X+1,k+P.Y+1);
				if(h_gene[s][k] ==3)Table.tb.setValueAt("\u6e96",s+P.X+1,k+P.Y+1);
				if(h_gene[s][k] ==4)Table.tb.setValueAt("\u5e0c",s+P.X+1,k+P.Y+1);
				if(h_gene[s][k] ==5)Table.tb.setValueAt("\u4f1a",s+P.X+1,k+P.Y+1);
				if(h_gene[s][k] ==6)Table.tb.setValueAt("\u7814",s+P.X+1,k+P.Y+1);
				gene_c=gene_c+2;    		
			}
	   	}

    	//禁止　日→深、日勤の連続
    	for(int s=0;s<P.T_TATE;s++){

    		// Fixed day columns, up to column 24, so T_YOKO must be at least 25. Each match adds
    		// 10 to the row. These checks run before the replacement below, so codes 5 and 6 do
    		// not yet count as 1 here.
    		if(  (h_gene[s][0]==1||h_gene[s][1]==1||h_gene[s][2]==1) && h_gene[s][3] ==2) kinshi[s]=kinshi[s]+10;
    		if(  (h_gene[s][7]==1||h_gene[s][8]==1)                  && h_gene[s][9] ==2) kinshi[s]=kinshi[s]+10;
    		if(  (h_gene[s][14]==1||h_gene[s][15]==1)                && h_gene[s][16] ==2) kinshi[s]=kinshi[s]+10;
    		if(  (h_gene[s][21]==1||h_gene[s][22]==1||h_gene[s][23]==1) && h_gene[s][24] ==2) kinshi[s]=kinshi[s]+10;
    		
    		if(h_gene[s][0]==1&&h_gene[s][1]==1&&h_gene[s][2]==1)  kinshi[s]=kinshi[s]+10;
    		if(h_gene[s][7]==1&&h_gene[s][8]==1)                   kinshi[s]=kinshi[s]+10;
    		if(h_gene[s][14]==1&&h_gene[s][15]==1)                 kinshi[s]=kinshi[s]+10;
    		if(h_gene[s][21]==1&&h_gene[s][22]==1&&h_gene[s][23]==1)kinshi[s]=kinshi[s]+10;
   	    }

    	//禁止　研→深
    	for(int s=0;s<P.T_TATE;s++){
        	for(int k=0;k<P.T_YOKO-1;k++){
        		// Code 6 followed by code 2 the next day adds 10; it must run before 6 is replaced
        		// with 1.
        		if(h_gene[s][k] ==6 && h_gene[s][k+1] ==2)   kinshi[s]=kinshi[s]+10;  
    	    }
    	}

    	//禁止　準→希
    	for(int s=0;s<P.T_TATE;s++){
        	for(int k=1;k<P.T_YOKO;k++){
        		// Code 3 followed by code 4 the next day adds 10; it must run before 4 is replaced
        		// with 0.
        		if(h_gene[s][k] ==4 && h_gene[s][k-1] ==3)   kinshi[s]=kinshi[s]+10;  
    	    }
    	}
    	
    	//希→休、会・研→日 に置換
    	for(int s=0;s<P.T_TATE;s++){
        	for(int k=0;k<P.T_YOKO;k++){
        		// From here on the grid holds only codes 0 to 3, so every later score sees 4 as 0
        		// and 5 or 6 as 1.
        		if(h_gene[s][k] ==4)h_gene[s][k]=0;
        		if(h_gene[s][k] ==5)h_gene[s][k]=1;
        		if(h_gene[s][k] ==6)h_gene[s][k]=1;	
    	    }
    	}

    	
    	//3日間の勤務パターンの点数
    	for(int s=0;s<P.T_TATE;s++){
        	// Windows of three days overlap, so one day can fall in three windows. For example, a
        	// row reading 0,0,2 at columns k to k+2 adds 7.
        	for(int k=0;k<P.T_YOKO-2;k++){
        		//レベル2
        		if(h_gene[s][k] ==1 && h_gene[s][k+1] ==2 && h_gene[s][k+2] ==3)   p_point[s]+=0;    
        		if(h_gene[s][k] ==2 && h_gene[s][k+1] ==0 && h_gene[s][k+2] ==0)   p_point[s]+=0;  
        		
        		if(h_gene[s][k] ==3 && h_gene[s][k+1] ==0 && h_gene[s][k+2] ==1)   p_point[s]++;
        		if(h_gene[s][k] ==0 && h_gene[s][k+1] ==1 && h_gene[s][k+2] ==2)   p_point[s]++;
        		
        		if(h_gene[s][k] ==1 && h_gene[s][k+1] ==3 && h_gene[s][k+2] ==3)   p_point[s]=p_point[s]+2;
        		if(h_gene[s][k] ==0 && h_gene[s][k+1] ==1 && h_gene[s][k+2] ==3)   p_point[s]=p_point[s]+2;
        		
        		if(h_gene[s][k] ==0 && h_gene[s][k+1] ==0 && h_gene[s][k+2] ==2)   p_point[s]=p_point[s]+7;    // 休　休　深
        		if(h_gene[s][k] ==3 && h_gene[s][k+1] ==1 && h_gene[s][k+2] ==0)   p_point[s]=p_point[s]+7;    // 準　日　休
    	    }
    	}

    	
// 			均等計算 start	
		//体力的計算
		Table.tb.setValueAt("\u5747", P.X, P.Y + 2 + P.T_YOKO + 13);
    	for(int s=0;s<P.T_TATE;s++){
    		kintou=0;
    		// Six-day windows: a window with no code 0 adds 1, and a window with five or six codes
    		// 2 or 3 adds 1. For example, 2,3,2,3,2,0 has one 0 and five night codes, so it adds
    		// 1.
    		for(int k=0;k<P.T_YOKO-5;k++){
    			int count_yakin =0;
    			count_yasumi=0;
    			if(h_gene[s][k] ==0) count_yasumi++;
    			if(h_gene[s][k+1] ==0) count_yasumi++;
    			if(h_gene[s][k+2] ==0) count_yasumi++;
    			if(h_gene[s][k+3] ==0) count_yasumi++;
    			if(h_gene[s][k+4] ==0) count_yasumi++;
    			if(h_gene[s][k+5] ==0) count_yasumi++;
   
    			if(h_gene[s][k] ==2 || h_gene[s][k] ==3) count_yakin++;
    			if(h_gene[s][k+1] ==2 || h_gene[s][k+1] ==3) count_yakin++;
    			if(h_gene[s][k+2] ==2 || h_gene[s][k+2] ==3) count_yakin++;
    			if(h_gene[s][k+3] ==2 || h_gene[s][k+3] ==3) count_yakin++;
    			if(h_gene[s][k+4] ==2 || h_gene[s][k+4] ==3) count_yakin++;
    			if(h_gene[s][k+5] ==2 || h_gene[s][k+5] ==3) count_yakin++;
    			
    			if(count_yasumi ==0)kintou++;
    			if(count_yakin>4)kintou++;
    		}
    		Table.tb.setValueAt(kintou+"",s+P.X+1,P.Y + 2 + P.T_YOKO+13);
    		kintou_goukei=kintou_goukei+kintou;
    	}
    	
	//全体の均等合計
	Table.tb.setValueAt(kintou_goukei+"",P.X+P.T_TATE+2,P.Y + 2 + P.T_YOKO+13);
//          均等計算　end

/**********************************************************************************************
 *                           Table.tbコントロール Start
 **********************************************************************************************/     	    	
		//遺伝子から縦横のカウント
		for(int k=0; k<P.T_YOKO;k++){
			// Counts per column for each code, used in the bottom rows.
			for(int s=0; s<P.T_TATE;s++){
				if(h_gene[s][k]==0)tate_0[k]++;
				if(h_gene[s][k]==1)tate_1[k]++;
				if(h_gene[s][k]==2)tate_2[k]++;
				if(h_gene[s][k]==3)tate_3[k]++;
				if(h_gene[s][k]==4)tate_4[k]++;
				if(h_gene[s][k]==5)tate_5[k]++;
			}
		}
		
		for(int s=0; s<P.T_TATE;s++){
			for(int k=0; k<P.T_YOKO;k++){
				if(h_gene[s][k]==0)yoko_0[s]++;
				if(h_gene[s][k]==1)yoko_1[s]++;
				if(h_gene[s][k]==2)yoko_2[s]++;
				if(h_gene[s][k]==3)yoko_3[s]++;
				if(h_gene[s][k]==4)yoko_4[s]++;
				if(h_gene[s][k]==5)yoko_5[s]++;
			}
		}

	    //適合値の表示
		Table.text_mini_fit.setText(""+P.worst_dalvarix_B.fitness);
		
		//日勤連続カウント
		mini_seiyaku(P.worst_dalvarix_B.vector);
	    //-------------------------------
	    Table.tb.setValueAt("\u65e5",P.X,P.Y+2+P.T_YOKO);
	    Table.tb.setValueAt("\u6df1",P.X,P.Y+2+P.T_YOKO+1);
	    Table.tb.setValueAt("\u6e96",P.X,P.Y+2+P.T_YOKO+2);
	    Table.tb.setValueAt("\u4f11",P.X,P.Y+2+P.T_YOKO+3); 

	    //縦合計の表示
		for(int s=0; s<P.T_TATE;s++)
		{
			// With C standing for P.Y+2+P.T_YOKO, columns C to C+2 get each row's counts of codes
			// 1, 2 and 3, and C+3 gets its count of code 0 plus code 4.
			Table.tb.setValueAt(yoko_1[s]+"",s+P.X+1,P.Y+2+P.T_YOKO);
		}

		for(int s=0; s<P.T_TATE;s++){
			Table.tb.setValueAt(yoko_2[s]+"",s+P.X+1,P.Y+2+P.T_YOKO+1);
		}

		for(int s=0; s<P.T_TATE;s++){
			Table.tb.setValueAt(yoko_3[s]+"",s+P.X+1,P.Y+2+P.T_YOKO+2);
		}

		for(int s=0; s<P.T_TATE;s++){
			Table.tb.setValueAt(yoko_0[s]+yoko_4[s]+"",s+P.X+1,P.Y+2+P.T_YOKO+3);
		}

		
/**********************************************************************************************
 *                                     H関数表示
 **********************************************************************************************/ 	
//  	   ＊＊　H1　＊＊
    	Table.tb.setValueAt("\u5dee", P.X, P.Y + 2 + P.T_YOKO+10);
		// Column C+10 sums the absolute gaps between the counts in C to C+2 and the values in C+5
		// to C+7, plus the gap between C+3 and P.No_YASUMI. The counts are read back from the
		// table, so the writes above must come first; C+5 to C+7 are not written here and must
		// already hold integer text, or Integer.valueOf throws NumberFormatException.
		for(int s=0; s<P.T_TATE;s++){
			int sa = 0;
			sa = sa + Math.abs(Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y + 2 + P.T_YOKO))) - Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+5))));
			sa = sa + Math.abs(Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+1)))-Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+6))));
			sa = sa + Math.abs(Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+2)))-Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+7))));
			sa = sa + Math.abs(Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+3)))-P.No_YASUMI);
			Table.tb.setValueAt(Math.abs(sa)+"",s+P.X+1,P.Y+2+P.T_YOKO+10);
		}

    Table.tb.setValueAt("H1", P.X, P.Y + 2 + P.T_YOKO+11);

	for(int s=0; s<P.T_TATE;s++){
		int sa=0;
		int sei1 = Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+5)));
		int sei2 = Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+6)));
		int sei3 = Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+7)));
		
		int h1 = Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y + 2 + P.T_YOKO))) ;
		int h2 = Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+1)));
		int h3 = Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+2)));
		
		int sa1 =0;
		int sa2 =0;
		int sa3 =0;
		// The gap is asymmetric: a shortfall counts in full, while an excess counts one less. For
		// example, a target of 7 with 5 assigned gives 2, but a target of 5 with 7 assigned gives
		// 1.
		if(sei1-h1>=0)sa1=Math.abs(sei1-h1);
		else  sa1=Math.abs(sei1-h1)-1;
		if(sei2-h2>=0)sa2=Math.abs(sei2-h2);
		else  sa2=Math.abs(sei2-h2)-1;
		if(sei3-h3>=0)sa3=Math.abs(sei3-h3);
		else  sa3=Math.abs(sei3-h3)-1;
		
		// Off days count their gap to P.No_YASUMI in full, in either direction.
		int sa0 = Math.abs(P.No_YASUMI- Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y + 2 + P.T_YOKO +3))));
		sa=sa+sa0+sa1+sa2+sa3;
		Table.tb.setValueAt(Math.abs(sa)+"",s+P.X+1,P.Y+2+P.T_YOKO+11);
		// h2_total is the column C+11 total, shown later in text_H1.
		h2_total=h2_total + Math.abs(sa);
	}
	
	
	//全体の均等・日勤　合計
	Table.tb.setValueAt(h2_total+"",P.X+P.T_TATE+2,P.Y + 2 + P.T_YOKO+11);

	//差の合計
	wa=0;
    for(int s=0;s<P.T_TATE;s++){    	
    	wa=wa+(Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y+2+P.T_YOKO+10))));
    }
	
   yoko_h =h2_total;

/**********************************************************************************************
 *                                 パターン計算
 **********************************************************************************************/
	Table.tb.setValueAt("\u30d1", P.X, P.Y + 2 + P.T_YOKO + 14);

	// Per-row pattern points go into C+14, and the total is summed back from those cells.
	for(int s=0;s<P.T_TATE;s++){    	    	    	    		
		Table.tb.setValueAt(p_point[s]+"",s+P.X+1, P.Y + 2 + P.T_YOKO + 14);
    }	

    //全体のパターンの合計
	patan_wa=0;
    for(int s=0;s<P.T_TATE;s++){    	
    	patan_wa=patan_wa+(Integer.valueOf(String.valueOf(Table.tb.getValueAt(s+P.X+1,P.Y + 2 + P.T_YOKO + 14))));
    }
	Table.tb.setValueAt(patan_wa+"",P.X+P.T_TATE+2,P.Y + 2 + P.T_YOKO + 14);

/**********************************************************************************************
 *                                 禁止計算
 **********************************************************************************************/
	//全体の禁止　合計
    kinshi_total=0;
    Table.tb.setValueAt("\u7981", P.X, P.Y + 2 + P.T_YOKO + 15);

	// Per-row penalties go into C+15, and kinshi_total adds them up.
	for(int s=0;s<P.T_TATE;s++){    	    	    	    		
		Table.tb.setValueAt(kinshi[s]+"",s+P.X+1, P.Y + 2 + P.T_YOKO + 15);
		kinshi_total=kinshi_total+kinshi[s];
    }
    
	//全体の禁止　合計
	Table.tb.setValueAt(kinshi_total+"",P.X+P.T_TATE+2,P.Y + 2 + P.T_YOKO + 15);

	//1・3・4の数カウント
    bit_one=0;
	// Counts genes equal to 1, 3 or 4 among the first P.Ob entries of the vector.
	for(int s=0; s<P.Ob; s++){
		if(P.worst_dalvarix_B.vector[s]==1||P.worst_dalvarix_B.vector[s]==3||P.worst_dalvarix_B.vector[s]==4)bit_one++;
	}
	
	Table.tb.setValueAt(bit_one+"",P.X+P.T_TATE+5,P.Y+2+P.T_YOKO-1);

/**********************************************************************************************
 *                         縦横計の表示(最下段、最右側)
 **********************************************************************************************/
    //表示「日」「深」「準」
	Table.tb.setValueAt("\u65e5",P.X+2+P.T_TATE,0+P.Y);
	Table.tb.setValueAt("\u6df1",P.X+3+P.T_TATE,0+P.Y);
	Table.tb.setValueAt("\u6e96",P.X+4+P.T_TATE,0+P.Y);

	//日勤合計
	for(int k=0;k<P.T_YOKO;k++){
			// Rows P.X+2+P.T_TATE to P.X+4+P.T_TATE get each column's counts of codes 1, 2 and 3.
			Table.tb.setValueAt(tate_1[k]+"",P.X+2+P.T_TATE,k+P.Y+1);
	}
	//深夜合計
	for(int k=0;k<P.T_YOKO;k++){
		Table.tb.setValueAt(tate_2[k]+"",P.X+3+P.T_TATE,k+P.Y+1);
	}
	//準夜合計
	for(int k=0;k<P.T_YOKO;k++){
		Table.tb.setValueAt(tate_3[k]+"",P.X+4+P.T_TATE,k+P.Y+1);
	}
	
	//合計差分
	for(int k=0;k<P.T_YOKO;k++){
		int sa=0;
		// For each column, the gaps are taken against rows P.X+7+P.T_TATE to P.X+9+P.T_TATE, which
		// are not written here and must hold integer text.
		sa=sa+Math.abs(Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+2+P.T_TATE, 0+P.Y+1+k)))-Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+7+P.T_TATE, 0+P.Y+1+k))));
		sa=sa+Math.abs(Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+3+P.T_TATE, 0+P.Y+1+k)))-Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+8+P.T_TATE, 0+P.Y+1+k))));
		sa=sa+Math.abs(Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+4+P.T_TATE, 0+P.Y+1+k)))-Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+9+P.T_TATE, 0+P.Y+1+k))));
		Table.tb.setValueAt(Math.abs(sa)+"",P.X+11+P.T_TATE, 0+P.Y+1+k);
	}

	//全体の差分			
	wa=0;
	// Sums the per-column gaps just written; the total is stored one row below its label.
	for(int k=0;k<P.T_YOKO;k++){
		wa=wa+Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+11+P.T_TATE, 0+P.Y+1+k)));
	}
	Table.tb.setValueAt("\u5dee",P.X+11+P.T_TATE,0+P.Y);

	Table.tb.setValueAt(wa+"",P.X+12+P.T_TATE,0+P.Y);
	
	// H3 combines the penalty total with the six-day window total.
	Table.text_H1.setText(h2_total+"");
	Table.text_H2.setText(patan_wa+"");
	Table.text_H3.setText(kinshi_total+kintou_goukei+"");	
	}
/**********************************************************************************************
 *                                 表データコントロール End
 **********************************************************************************************/
	    //座標軸を描画
		public void drawAxis(){
			// g2D must already be set by paintComponent or paint; both set it before calling here.
			Dimension size = getSize();
	        int w = size.width;
	        // The extra 210 makes the white fill and the vertical axis reach past the panel's
	        // height.
	        int h = size.height + 210;
	        //目盛線のずれを設定
	        int jx = 2, jy = -5;
	        //背景の色を設定
	        g2D.setColor(Color.white);
	        g2D.fillRect(0, 0, w, h);
	        //文字色を黒にする
	        g2D.setColor(Color.black);
	        //x,y軸の原点
	        ox = 3*w/6 -350;
	        oy = 3*h/6 +170;
	        //テキストを描画
	        g2D.drawString("\u6b21\u5143", ox + 250, oy -10);
	        g2D.drawString("fit/\u5165\u308c\u66ff\u3048\u56de\u6570", ox -95, oy -10);
	        //アフィン変換行列を作成
	        AffineTransform T = new AffineTransform(
	        	1.0f, 0.0f,        
	        	0.0f, -1.0f,
	        	ox, oy);
	        // Flips y so that positive values go up from (ox, oy); the transform stays on g2D
	        // after return, and paint's squares are drawn with it.
	        g2D.transform(T);
	        //x,y軸を描画
	        g2D.drawLine(-w,  0, w, 0);
	        g2D.drawLine(0, -h, 0,  h);
	        //テキストを描画
	        g2D.drawString("0", 0+jx, 0+jy);
	    }

		
/**********************************************************************************************
 *                               連勤カウント(日勤のみ)
 **********************************************************************************************/
 		public static void mini_seiyaku(int arry[]){
 	 		// Reads the vector as one gene per cell, row-major, tate_b rows by T_YOKO columns, so
 	 		// it uses only the first tate_b*T_YOKO entries.
 	 		int gene_c=0;
 			int e_work=0;
 			
 			// Clears the three static result arrays; the column counts are only reset when tate_b
 			// is at least 1.
 			for(int s=0;s<P.tate_b;s++){
 				mini_renkin[s]=0;
 				for(int k=0;k<P.T_YOKO;k++){
 					mini_one_count_yoko[s]=0;
 					mini_one_count_tate[k]=0;
 				}
 			}

 			
 			//遺伝子配列の格納
 			for(int s=0;s<P.tate_b;s++){
 				for(int k=0;k<P.T_YOKO;k++){	
 					gene[s][k]=arry[gene_c];
 					gene_c++;
 					if(gene[s][k]==1){
 						mini_one_count_yoko[s]++;
 						mini_one_count_tate[k]++;
 					}
 				}
 			}

 			for(int s=0;s<P.tate_b;s++){
 				// Each row is split into blocks of three columns, and any T_YOKO%3 trailing
 				// columns are ignored. A block 1,1,0 adds 1, 1,1,1 adds 2, and 1,0,0 adds 0.
 				for(int k=0;k<P.T_YOKO/3;k++){
 					e_work=0;
 					if(gene[s][k*3]==1){
 						e_work++;
 					}
 					if(gene[s][k*3+1]==1){
 						e_work++;    			 	
 					}
 					if(gene[s][k*3+2]==1){
 						e_work++;
 					}
 					if(e_work!=0){
 						mini_renkin[s]=mini_renkin[s]+e_work-1;
 					}
 				}
 			}

         }

		
		/**
		 * Draws after drawAxis, so the flipped transform applies and a square rises by
		 * Nurse.draw_dalvarix_size for each gene unit. x depends only on j and day gaps, so all
		 * P.DALVARIX_MAX individuals overlay in one strip.
		 */
		public void paint(Graphics g) {
			//Graphics2Dオブジェクトを取得
	        g2D = (Graphics2D)g;
	        // haba is the extra horizontal offset, growing by 10 after each day so the days are
	        // set apart.
	        int haba = 20;
			int j = 0;
			int dalvarix_haba =0;
			int total_ob=0;
			
			//座標を描画
			drawAxis();
			
			// The table and text fields are rebuilt on every paint call, not only when the data
			// change.
			table_mini_dalvarix();
			
			for(int i=0; i<P.DALVARIX_MAX;i++){
				dalvarix_haba=i*(Nurse.draw_dalvarix_size+1);

				haba=0;
				total_ob=0;
				//日ごとに繰り返し
				for(int s=0; s<P.T_YOKO;s++){
					
					//指定枚数分の繰り返し
					for(int k=0; k<P.one_day[s];k++){
						//次の升を指定
						j=total_ob+k;
			
						// The x position is j*size+haba and the y position is size*gene value.
						// With a size of 5 and three genes on day 0, those genes sit at x 0, 5 and
						// 10, and day 1's first gene (j=3) sits at x 15+10=25.
						Rectangle2D.Double f = new Rectangle2D.Double(j*Nurse.draw_dalvarix_size+haba,Nurse.draw_dalvarix_size*P.dalvarix_B[i].vector[j], Nurse.draw_dalvarix_size, Nurse.draw_dalvarix_size);
										
						//赤色で描画
						g2D.setColor(Color.red);
						g2D.draw(f);
					}
					// The offset grows after the day's genes are placed, so day s is shifted right
					// by 10*s.
					haba=haba+10;
					total_ob=total_ob+P.one_day[s];
				}
			}	
		}			
}
