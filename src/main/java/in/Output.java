/*
 * Opens an 800x150 result window with three rows of captions and text fields: g_c figures, fitness
 * figures and counters. The fields are static, so the static get_value_B and get_value_R can fill
 * them from P without an Output instance. The values show once the window exists. The two methods
 * differ only in which best and worst individuals they read.
 */
package in;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import para.P;

/// 結果を表示する
public class Output extends JFrame
{
	JPanel[] under_p = new JPanel[4];

	/**
	 * Labels and fields belong to the class, so they exist and can be written before any window is
	 * built; a second Output would re-add the same components, moving them into the new window.
	 */
	static Label label_irekae = new Label("総進化Lv");
	static Label label_irekae_par = new Label("進化率");
	//進化Lvの分散
	static Label label_irekae_b = new Label("進化Lv分散");
	static Label label_ave_evo = new Label("平均進化Lv");
	static Label label_kai = new Label("評価回数");
	static Label label_kai1 = new Label("解発見世代");
	//fitnessの分散
	static Label label_fit_bunsan = new Label("fit分散");
	static Label label_best = new Label("max_fit");
	static Label label_ave = new Label("ave_fit");
	static Label label_worst = new Label("mini_fit");

	static Label label_g_c_max = new Label("max_Lv");
	static Label label_g_c_worst = new Label("mini_Lv");
    public static JTextField text_ave_evo = new JTextField("0",4);
    public static JTextField text_fit_bunsan = new JTextField("0",6);
    public static JTextField text_ave_fit = new JTextField("0",8);
    public static JTextField text_worst_fit = new JTextField("0",8);
    public static JTextField text_max_fit = new JTextField("0",8);
    /**
     * This field and text_kai1 start empty and are not written by either get_value method.
     */
    public static JTextField text_kai = new JTextField("",6);
    public static JTextField text_kai1 = new JTextField("",6);
    public static JTextField text_g_c_bunsan = new JTextField("0",4);

    public static JTextField text_irekae = new JTextField("0",4);
    public static JTextField text_irekae_par = new JTextField("0",4);

    public static JTextField text_max_g_c = new JTextField("0",4);
    public static JTextField text_worst_g_c = new JTextField("0",4);


	/**
	 * Default-locale formatter; it keeps at most three fraction digits and groups thousands, so
	 * 1234.56789 shows as 1,234.568 in an English locale.
	 */
	static NumberFormat nf = NumberFormat.getInstance();
	static NumberFormat nf2 = NumberFormat.getInstance();

	static DecimalFormat f = new DecimalFormat("00.00000000");
	static DecimalFormat f2 = new DecimalFormat("00.00000000");

	public Output(){

		for (int i=0; i<4; i++) under_p[i]=(new JPanel());
		// Labels added to these panels without a font of their own inherit this one.
		for (int i=0; i<4; i++) under_p[i].setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_ave_evo.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_irekae.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_irekae_par.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_g_c_bunsan.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_kai1.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_kai.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_ave_fit.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_worst_fit.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_max_fit.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_fit_bunsan.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_max_g_c.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		text_worst_g_c.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		label_ave.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		label_worst.setFont(new Font("MS UI Gothic", Font.BOLD ,15));
		label_fit_bunsan.setFont(new Font("MS UI Gothic", Font.BOLD ,15));

		//最上段
		under_p[0].add(label_irekae_b);
		under_p[0].add(text_g_c_bunsan);
		under_p[0].add(label_g_c_max);
		under_p[0].add(text_max_g_c);
		under_p[0].add(label_ave_evo);
		under_p[0].add(text_ave_evo);
		under_p[0].add(label_g_c_worst);
		under_p[0].add(text_worst_g_c);

		//上段
		under_p[1].add(label_fit_bunsan);
		under_p[1].add(text_fit_bunsan);
		under_p[1].add(label_best);
		under_p[1].add(text_max_fit);
		under_p[1].add(label_ave);
		under_p[1].add(text_ave_fit);
		under_p[1].add(label_worst);
		under_p[1].add(text_worst_fit);

		//中段
		under_p[2].add(label_irekae_par);
		under_p[2].add(text_irekae_par);
		under_p[2].add(label_irekae);
		under_p[2].add(text_irekae);
		under_p[2].add(label_kai1);
		under_p[2].add(text_kai1);
		under_p[2].add(label_kai);
		under_p[2].add(text_kai);

		// Three rows for the three panels; the order of the add calls below sets them top to
		// bottom.
		setLayout(new GridLayout(3,1));

		//追加順
		add(under_p[0]);
		add(under_p[1]);
		add(under_p[2]);

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setTitle("Result");
		setSize(800,150);
		setVisible(true);
	}

    /**
     * Copies the current statistics from P into the shared fields, taking the best and worst
     * values from the dalvarix_B side. The method is static, so it works without an Output instance.
     */
    public static void get_value_B(){

    	// nf rounds to three fraction digits, so a fitness of 0.98765 shows as 0.988.
    	text_max_g_c.setText(""+nf.format(P.max_dalvarix_B.g_c));
		text_worst_g_c.setText(""+nf.format(P.worst_dalvarix_B.g_c));

		text_ave_evo.setText(""+nf.format(P.ave_evo_lv));
		text_fit_bunsan.setText(""+nf.format(P.bunsan));
		text_g_c_bunsan.setText(""+nf.format(P.bunsan_g_c));

		text_max_fit.setText(""+nf.format(P.max_dalvarix_B.fitness));
		text_ave_fit.setText(""+nf.format(P.ave_fit));
		text_worst_fit.setText(""+nf.format(P.worst_dalvarix_B.fitness));

		// Counts change only while P.find is 0; once it is nonzero, the last shown count and ratio
		// stay.
		if(P.find==0){
			text_irekae.setText(""+P.irekae_count);
			// Divides as doubles, so irekae_count 30 and hikaku_count 120 show as 0.25, not
			// through nf; a zero hikaku_count gives NaN or Infinity instead of throwing.
			text_irekae_par.setText(""+((double)P.irekae_count/(double)P.hikaku_count));
		}

	}

    /**
     * Same as get_value_B, except that the best and worst values come from the dalvarix_R side.
     */
    public static void get_value_R(){

    	text_max_g_c.setText(""+nf.format(P.max_dalvarix_R.g_c));
		text_worst_g_c.setText(""+nf.format(P.worst_dalvarix_R.g_c));

		text_ave_evo.setText(""+nf.format(P.ave_evo_lv));
		text_fit_bunsan.setText(""+nf.format(P.bunsan));
		text_g_c_bunsan.setText(""+nf.format(P.bunsan_g_c));

		text_max_fit.setText(""+nf.format(P.max_dalvarix_R.fitness));
		text_ave_fit.setText(""+nf.format(P.ave_fit));
		text_worst_fit.setText(""+nf.format(P.worst_dalvarix_R.fitness));

		// Same guard as in get_value_B: a nonzero P.find freezes both counter fields.
		if(P.find==0){
			text_irekae.setText(""+P.irekae_count);
			// Same double division as in get_value_B, shown at full double precision.
			text_irekae_par.setText(""+((double)P.irekae_count/(double)P.hikaku_count));
		}

	}

}
