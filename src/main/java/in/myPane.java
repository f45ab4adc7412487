/*
 * Draws a small figure from filled polygons, ovals and arcs at a fixed origin X=115, Y=100. Each
 * call to paint picks new random colours, so the figure changes colour on every repaint.
 */
package in;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class myPane extends JPanel
{	//人型を描画するパネル
	int mag=100;						//拡大率
	int ox=50;						//x座標の始点
	int oy=50;						//y座標の始点
	int C;

	public void paint(Graphics g)
	{
		int l=30;
		int s1=5;
		int s2=20;
		int X=115;
		int Y=100;
		int j=0;
		int[][]c=new int[2][21];
		Graphics2D g2 = (Graphics2D)g;
		Color[][] co=new Color[2][7];
		
		// Math.random() is below 1, so every channel is 0 to 199. That keeps each Color within its
		// 0–255 range and never fully bright.
		for(int i=0; i<21; i++) c[0][i]=(int)(Math.random()*200);
		for(int i=0; i<21; i++) c[1][i]=(int)(Math.random()*200);
		
		co[0][0]=new Color(c[0][0],c[0][1],c[0][2]);
		co[0][1]=new Color(c[0][3],c[0][4],c[0][5]);
		co[0][2]=new Color(c[0][6],c[0][7],c[0][8]);
		co[0][3]=new Color(c[0][9],c[0][10],c[0][11]);
		co[0][4]=new Color(c[0][12],c[0][3],c[0][14]);
		co[0][5]=new Color(c[0][15],c[0][16],c[0][17]);
		co[0][6]=new Color(c[0][18],c[0][19],c[0][20]);
		
		co[1][0]=new Color(c[1][0],c[1][1],c[1][2]);
		co[1][1]=new Color(c[1][3],c[1][4],c[1][5]);
		co[1][2]=new Color(c[1][6],c[1][7],c[1][8]);
		co[1][3]=new Color(c[1][9],c[1][10],c[1][11]);
		co[1][4]=new Color(c[1][12],c[1][3],c[1][14]);
		co[1][5]=new Color(c[1][15],c[1][16],c[1][17]);
		co[1][6]=new Color(c[1][18],c[1][19],c[1][20]);
		
		// パスの座標の定義
		int xPoints1[] = {X,X+l,X+l,X};
		// These are five quadrilaterals around a centre square. With l=30, s1=5 and s2=20, shape 5
		// spans x 145–165 and y 105–125. Shapes 2, 3 and 4 attach above, to the right and below
		// it, and shape 1 sits to the left.
		int yPoints1[] = {Y,Y+s1,Y+s1+s2,Y+s1+s2+s1};
		int xPoints2[] = {X+l,X+l-s1,X+l+s1+s2,X+l+s2};
		int yPoints2[] = {Y+s1,Y+s1-l,Y+s1-l,Y+s1};
		int xPoints3[] = {X+l+s2,X+l+s2+l,X+l+s2+l,X+l+s2};
		int yPoints3[] = {Y+s1,Y,Y+s1+s1+s2,Y+s1+s2};
		int xPoints4[] = {X+l,X+l-s1,X+l+s2+s1,X+l+s2};
		int yPoints4[] = {Y+s1+s2,Y+l+s1+s2,Y+l+s1+s2,Y+s1+s2};
		int xPoints5[] = {X+l,X+l+s2,X+l+s2,X+l};
		int yPoints5[] = {Y+s1,Y+s1,Y+s1+s2,Y+s1+s2};

		// 実際の描画。
		
		g.setColor(co[j][0]);
		g.fillPolygon(xPoints1, yPoints1, 4);
		g.fillPolygon(xPoints2, yPoints2, 4);
		g.fillPolygon(xPoints3, yPoints3, 4);
		g.fillPolygon(xPoints4, yPoints4, 4);
		g.fillPolygon(xPoints5, yPoints5, 4);
		
		g.setColor(co[j][1]);
		g.fillOval(X+28,Y+5,24, 22);
		
		g.setColor(co[j][2]);
		g.fillOval(X-20,Y+55,120, 110);
		
		g.setColor(co[j][3]);
		// g2 is the same Graphics object as g, so this stroke also applies to the g.drawArc calls
		// that follow until it is replaced.
		BasicStroke superwideStroke = new BasicStroke(12.0f);
		g2.setStroke(superwideStroke);
        // Sweeping 0 to 360 degrees draws a full 12-pixel elliptical ring around the body oval.
        g.drawArc(X-100-2,Y+75,280,70,0,360);
		
		g.setColor(co[j][2]);
		// Refills the upper sector of the body oval, from 30 to 159 degrees, over the ring. This
		// leaves the ring visible only below and at the sides.
		g.fillArc(X-20,Y+55,120, 110,30,129);
		
		g.setColor(co[j][5]);
		BasicStroke wideStroke = new BasicStroke(18.0f);
		g2.setStroke(wideStroke);
		g.drawArc(X-100-2,Y+45,280,70,248,45);
		
		// This is a vertical line at x = 115+30+10 = 155, from y=207 up to y=164, drawn with the
		// 18-pixel stroke.
		g.drawLine(X+l+s2/2,Y+45+62,X+l+s2/2,Y-16+80);
		
		g.setColor(co[j][1]);
		g.fillOval(X+33,Y+60,12,11);
		g.fillOval(X+33,Y+60+15,12,11);
		g.fillOval(X+33,Y+60+30,12,11);
		g.fillOval(X+30-21,Y+60+48,12,11);
		g.fillOval(X+30-21-20,Y+60+48-1,12,11);
		g.fillOval(X+30+21+5,Y+60+48,12,11);
		g.fillOval(X+30+21+20+5,Y+60+48-1,12,11);
		
		// This oval is drawn last, so it sits on top of the dots painted just before.
		g.setColor(co[j][6]);
		g.fillOval(X+31,Y+60+45,18, 17);
	}

}
