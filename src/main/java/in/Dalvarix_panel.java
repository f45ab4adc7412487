/*
 * Draws a bar chart of the individuals on one shared static canvas, which the constructor places
 * in a 600x600 window. Each paint clears the canvas to white. Once P.before_make is nonzero, each
 * index of P.dalvarix_R gets one 5-pixel row: its g_c grows right from x=250, and the gap between
 * P.KOTAE and its fitness grows left from the same point.
 */
package in;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

import javax.swing.JFrame;

import para.P;

@SuppressWarnings("serial")
public class Dalvarix_panel extends JFrame
{
	static Image w_Image;
	static Graphics w_Graphics;

	public static Graphics2D dg2D;

	public Dalvarix_panel(){
		//canvasをFrameに入れること
		getContentPane().add(canvas);

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setTitle("Individual");
		setSize(600,600);
		setVisible(true);
	}//個体パネルのコンストラクタの終わり

	//描画
	@SuppressWarnings("serial")
	public static Canvas canvas = new Canvas()
	{
		// Calls paint directly, so update's default background clear is skipped; paint fills the
		// whole area white itself.
		public void update(Graphics g){paint(g);}

		public void paint(Graphics g){
			super.paint(g);
			int dalvarix_haba = 0;
			//Graphics2Dクラスの生成
			dg2D = (Graphics2D) g;
			//変換
			Graphics2D g2 = (Graphics2D) g;

			//色設定
			g.setColor(Color.white);
			g.fillRect(0, 0, 600, 600);

			dalvarix_haba=5;

			//右側に各個体のg_c、左側に評価値と答えの差を棒グラフで表示
			if (P.before_make!=0){

					for (int i=0;i<P.DALVARIX_MAX;i++){

						int c =  P.dalvarix_R[i].g_c;
						// Row i sits at y=50+5i, so index 3 spans y 65 to 70, and a g_c of 40
						// fills x 250 to 290.
						Rectangle2D.Double ff = new Rectangle2D.Double(250,50+i*5,c,5);
						g2.setColor(Color.darkGray);
						g2.fill(ff);
					}


					//各個体の評価値を棒グラフで表示
					for (int i=0;i<P.DALVARIX_MAX;i++){

						//Math =絶対値
						double f = Math.abs(P.KOTAE-P.dalvarix_R[i].fitness);
						// The bar ends at x=250, so a gap of 30.5 fills x 219.5 to 250 on the same
						// row as the g_c bar.
						Rectangle2D.Double ff = new Rectangle2D.Double(250-f,50+i*5,f,5);
						g2.setColor(Color.magenta);
						g2.fill(ff);
					}
				return;
			}
		}
	};
}
