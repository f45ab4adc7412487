/*
 * Shows the same figure twice, coloured from P.target_vector_R on the left and from
 * P.trial_vector_R on the right. Below it is a control row with an index field and two buttons
 * taken from I_Discrete_DE. The canvas is static, built at class load, and only placed in a window
 * by the constructor. Its paint turns the vector values into RGB colours and draws the figure's
 * parts in a fixed order at two horizontal offsets.
 */
package in;

import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import para.P;

import rde.I_Discrete_DE;

//比較するwindow
public class IDE_hikaku extends JFrame
{
	public static JPanel[] under_p = new JPanel[4];

	public static Graphics2D dg2D;

	//前段ラベル
	static Label dalvarix = new Label("個体");

	//入力フォーム
	public static JTextField dalvarix_no = new JTextField("0",4);

	public IDE_hikaku(){
		//パネル作成
		for(int i=0; i<4; i++) under_p[i]=new JPanel();

		under_p[0].setBackground(new Color(230,230,230));

		//レイアウト設定
		setLayout(new GridLayout(1,2));

		//各ボタンを配置
		under_p[0].add(dalvarix);
		under_p[0].add(dalvarix_no);

		//前後の個体を見るボタン配置
		under_p[0].add(I_Discrete_DE.button_oya);
		// These buttons are static fields of I_Discrete_DE that are added here, not created, so
		// they must already be non-null when this constructor runs.
		under_p[0].add(I_Discrete_DE.button_ko);

		//上下２段に配置するためのレイアウト
		setLayout(new GridLayout(2,1));

		//キャンバスのレイアウト
		getContentPane().add(canvas);
		getContentPane().add(under_p[0]);

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLocation(new Point(1000,100));
		setTitle("interaction");
		setSize(650,600);
		setVisible(true);
	}//IDE_hikakuの終わり

	//描画
@SuppressWarnings("serial")
	public static Canvas canvas = new Canvas()
	{
		// Calls paint directly, skipping update's default background clear.
		public void update(Graphics g){paint(g);}

		public void paint(Graphics g){
			super.paint(g);
			// l=30, s1=5 and s2=20 are the pixel sizes of the five polygons drawn first.
			int l,s1,s2,X=115,Y=100;int[][] c = new int[2][P.Ob];l=30;s1=5;s2=20;
			//Graphics2Dクラスの生成
			Graphics2D g2 = (Graphics2D) g;
			Color [][] co = new Color[2][7];
			// Values are truncated to int and read in threes as red, green and blue, so indices 0
			// to 20 are needed and each must lie in 0 to 255, or the Color constructor throws
			// IllegalArgumentException; for example, 12.7, 200.0 and 0.4 give the colour (12, 200,
			// 0).
			for (int i=0;i<P.Ob;i++) c[0][i] = (int)(P.target_vector_R[i]);
			for (int i=0;i<P.Ob;i++) c[1][i] = (int)(P.trial_vector_R[i]);

			if((c[0][0]<0) || (c[0][0]>256))System.out.print("bbgd");

			co[0][0] = new Color(c[0][0],c[0][1],c[0][2]);
			co[0][1] = new Color(c[0][3],c[0][4],c[0][5]);
			co[0][2] = new Color(c[0][6],c[0][7],c[0][8]);
			co[0][3] = new Color(c[0][9],c[0][10],c[0][11]);
			co[0][4] = new Color(c[0][12],c[0][3],c[0][14]);
			co[0][5] = new Color(c[0][15],c[0][16],c[0][17]);
			co[0][6] = new Color(c[0][18],c[0][19],c[0][20]);

			co[1][0] = new Color(c[1][0],c[1][1],c[1][2]);
			co[1][1] = new Color(c[1][3],c[1][4],c[1][5]);
			co[1][2] = new Color(c[1][6],c[1][7],c[1][8]);
			co[1][3] = new Color(c[1][9],c[1][10],c[1][11]);
			co[1][4] = new Color(c[1][12],c[1][3],c[1][14]);
			co[1][5] = new Color(c[1][15],c[1][16],c[1][17]);
			co[1][6] = new Color(c[1][18],c[1][19],c[1][20]);

			//左に標的ベクトル、右に試行ベクトルを描画
			for (int j=0;j<2;j++){
				// The right-hand copy is the same drawing shifted 300 pixels, so X is 115 for the
				// target vector and 415 for the trial vector.
				if (j==1) X+=300;

				int []xPoints1 = {X,X+l,X+l,X};
				int []yPoints1 = {Y,Y+s1,Y+s1+s2,Y+s1+s2+s1};
				int []xPoints2 = {X+l,X+l-s1,X+l+s1+s2,X+l+s2};
				int []yPoints2 = {Y+s1,Y+s1-l,Y+s1-l,Y+s1};
				int []xPoints3 = {X+l+s2,X+l+s2+l,X+l+s2+l,X+l+s2};
				int []yPoints3 = {Y+s1,Y,Y+s1+s1+s2,Y+s1+s2};
				int []xPoints4 = {X+l,X+l-s1,X+l+s2+s1,X+l+s2};
				int []yPoints4 = {Y+s1+s2,Y+l+s1+s2,Y+l+s1+s2,Y+s1+s2};
				int []xPoints5 = {X+l,X+l+s2,X+l+s2,X+l};
				// The fifth polygon is the central square, X+30 to X+50 by Y+5 to Y+25, and the
				// other four attach to its sides.
				int []yPoints5 = {Y+s1,Y+s1,Y+s1+s2,Y+s1+s2};
				//Polygon 多角形
				g.setColor(co[j][0]);
				g.fillPolygon(xPoints1,yPoints1,4);
				g.fillPolygon(xPoints2,yPoints2,4);
				g.fillPolygon(xPoints3,yPoints3,4);
				g.fillPolygon(xPoints4,yPoints4,4);
				g.fillPolygon(xPoints5,yPoints5,4);

				g.setColor(co[j][1]);
				g.fillOval(X+28,Y+5,24,22);

				g.setColor(co[j][2]);	//head
				g.fillOval(X-20,Y+55,120,110);	//head
				g.setColor(co[j][3]);
				BasicStroke superwideStroke = new BasicStroke(12);
				// g2 is the same Graphics object as g, so this stroke width also applies to the
				// following g.drawArc calls and stays set into the next loop pass.
				g2.setStroke(superwideStroke);
				// Drawn after the filled oval and before the sector below, so the ring shows in
				// front of the lower oval and is covered again by the upper sector from 30 to 159
				// degrees.
				g.drawArc(X-102,Y+75,280,70,0,360);
				g.setColor(co[j][2]);
				g.fillArc(X-20,Y+55,120,110,30,129);//head

				g.setColor(co[j][5]);
				BasicStroke wideStroke = new BasicStroke(18);
				g2.setStroke(wideStroke);
				// The 18-pixel stroke set just above applies to this arc and to the line after it.
				g.drawArc(X-102,Y+45,280,70,248,45);	//body
				g.drawLine(X+l+s2/2, Y+107,X+l+s2/2,Y+64);
				g.setColor(co[j][1]);
				g.fillOval(X+33,Y+60,12,11);
				g.fillOval(X+33,Y+60+15,12,11);	//grave
				g.fillOval(X+33,Y+60+30,12,11);	//grave
				g.fillOval(X+30-21,Y+60+48,12,11);	//wing
				g.fillOval(X+30-41,Y+60+47,12,11);	//wing
				g.fillOval(X+30+21+5,Y+60+48,12,11);	//wing
				g.fillOval(X+30+41+5,Y+60+47,12,11);	//wing
				g.setColor(co[j][6]);
				g.fillOval(X+31,Y+60+45,18,17);	//hair
			}
		}
	};
}
