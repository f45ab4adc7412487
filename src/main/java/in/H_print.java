/*
 * Opens a 1200x500 window with three H_draw scatter views side by side and a scroll bar and status
 * labels underneath. Moving the scroll bar stores its value in the static D, which every H_draw
 * reads when it paints. The frame then repaints, so all three views redraw at the new scale. The
 * labels are static, so other code can set their text without holding this frame.
 */
package in;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import para.P;

public class H_print extends JFrame implements AdjustmentListener
{
	//以下は外からアクセスされる可能性があるのでpublic
	public static int D = 1;//拡大率のパラメータ

	/**
	 * The concatenation runs once at class load, so the label shows P.FIXED_D as it was then, not
	 * any later value.
	 */
	public static Label H_label_fixed_jigen = new Label("　　　　　"+P.FIXED_D);
	public static Label H_sedai = new Label("　　　　　");
	public static Label best_fit = new Label("best_fit　　　　　");

	H_draw[] mypane;//描画するPane(サイズ、拡大率）

	/**
	 * Initial value 1, extent 0, minimum 1, maximum 10, so D can only take 1 to 10.
	 */
	JScrollBar sb1 = new JScrollBar(JScrollBar.HORIZONTAL, 1, 0, 1, 10);

	public static JPanel[] p= new JPanel[5];
    public static Label label_setting = new Label("設定　　　　　　　　　　");
    public static JTextField text_tate = new JTextField("2",4);//縦軸の変数の値

    //レイアウト
    GridBagLayout gbl = new GridBagLayout();

	public H_print(){

		super("H ");

		//JFrameの大きさ
		setSize(1200,500);

		//フォント設定
		best_fit.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		H_sedai.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		label_setting.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		H_label_fixed_jigen.setFont(new Font("MS UI Gothic", Font.BOLD ,15));

		//座標番号を渡して描画用Paneを生成
		mypane = new H_draw[3];
		// Each pane gets its index as Tp, so the three panes show the three different H-value
		// pairings.
		for (int i=0; i<3; i++) mypane[i] = new H_draw(i);

		//パネルの生成
		for(int i=0;i<5;i++)p[i]=new JPanel();

		sb1.addAdjustmentListener(this);
		sb1.setPreferredSize(new Dimension(100,17));
		sb1.setBackground(Color.darkGray);
		sb1.setVisible(true);

		setLayout(new BorderLayout(3,2));
		add("North", p[0]);
		add("Center", p[1]);
		add("South", p[2]);

		//スクロールバーの設定
		p[2].add(sb1);
		p[2].add(label_setting);
		p[2].add(H_sedai);
		p[2].add(H_label_fixed_jigen);
		p[2].add(best_fit);

		p[1].setLayout(new GridLayout(1,3));

		p[1].add(mypane[0]);
		p[1].add(mypane[1]);
		p[1].add(mypane[2]);


		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLocation(new Point(200,300));
		setVisible(true);

	}//メインフレームの生成の終わり

	//スクロールバーのでの値の設定
	public void adjustmentValueChanged(AdjustmentEvent e){
		D = sb1.getValue();
		// Repainting the frame repaints its child panes, which pick up the new D.
		repaint();//repaint()でpaint()を呼び出す
	}

}
