/*
 * Plots every entry of P.dalvarix_B as a 5-pixel square in one two-axis view, with the pair of H
 * values chosen by Tp; rank 1 is blue and any other rank red. Positions scale by the static
 * H_print.D, so the scroll bar in H_print zooms all views that read it.
 */
package in;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

import para.P;

class H_draw extends JPanel
{
	//軸の始点と各方向の幅
	public int X = 40;
	public int Y = 40;
	public int L = 300;//全体的な長さ．pix
	public int l = 250;//初期点がある箇所の長さ．pix

	public int Tp;//座標番号（描画する空間を選択する変数）

	public int[][] data = new int[P.Ob][2];

	public String str1 = "";
	public String str2 = "";

	public double h1;
	public double h2;

	/**
	 * Tp 0 pairs H1 with H2, 1 pairs H1 with H3, and 2 pairs H2 with H3; any other value leaves
	 * both captions empty and h1, h2 at their default 0, stacking every square at the origin.
	 */
	H_draw(int Tp)
	{
		this.Tp = Tp;

		if(Tp==0){
			str1 = "H1";
			str2 = "H2";
		}if(Tp==1){
			str1 = "H1";
			str2 = "H3";
		}if(Tp==2){
			str1 = "H2";
			str2 = "H3";
		}
	}

	public void paint(Graphics g)
	{
		g.setFont(new Font(null, Font.PLAIN, 16));
		g.setColor(Color.BLACK);

		//軸を描画
		g.drawLine(X,Y,X,Y+L);
		g.drawLine(X,Y+L,X+L,Y+L);

		//目盛を描画
		g.drawString(""+str1, X+L, Y+L+20);
		g.drawString(""+str2, X-25, Y+10);

		// Integer division: with l=250 and D=2 the mark reads 125, drawn at x=290.
		g.drawString(""+((l*1)/H_print.D), X+l, Y+L+20);
		g.drawString(""+((l*1)/H_print.D), X-35, Y+40);

		for(int i=0; i<P.DALVARIX_MAX;i++){

			//描画する空間に応じて座標を選ぶ
			if(Tp==0){h1 = P.dalvarix_B[i].H1;h2 = P.dalvarix_B[i].H2;}
			if(Tp==1){h1 = P.dalvarix_B[i].H1;h2 = P.dalvarix_B[i].H3;}
			if(Tp==2){h1 = P.dalvarix_B[i].H2;h2 = P.dalvarix_B[i].H3;}

			if(P.dalvarix_B[i].rank==1){
				g.setColor(Color.blue);
			}else{
				g.setColor(Color.red);
			}

			// The origin is the bottom-left corner (X, Y+L) and y grows upward; for h1=10, h2=20
			// and D=2 the square's corner is at (60, 300).
			g.drawRect((int)(X+(h1)*H_print.D),(int)((Y+L)-(h2)*H_print.D),5,5);
		}

	}
}
