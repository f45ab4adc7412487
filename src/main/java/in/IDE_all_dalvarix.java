/*
 * Opens a 1000x500 window split into two side-by-side myPane panels. The first gets C=200, ox=100,
 * oy=500 and the second C=10, ox=200, oy=260 before they are added.
 */
package in;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class IDE_all_dalvarix extends JFrame
{
	myPane[] mypane;

	public IDE_all_dalvarix(){
		super("ddd");

		Container sp=getContentPane();
		// The 1x2 grid puts mypane[0] on the left and mypane[1] on the right, in the order they
		// are added.
		sp.setLayout(new GridLayout(1,2));

		JPanel p1,p2;
		p1 = new JPanel();
		p2 = new JPanel();

	    //Paneの生成
		mypane = new myPane[2];
		for (int i=0; i<2; i++) mypane[i] = new myPane();

		BevelBorder border = new BevelBorder(BevelBorder.RAISED);
		p1.setBorder(border);
		p2.setBorder(border);

		mypane[0].C = 200;
		mypane[0].ox = 100;
		mypane[0].oy = 500;

		mypane[1].C = 10;
		mypane[1].ox = 200;
		mypane[1].oy = 260;

		getContentPane().add(mypane[0]);
		getContentPane().add(mypane[1]);


		setSize(1000, 500);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setLocation(new Point(100,500));
		setVisible(true);
	}
}
