/*
 * Builds a Swing window around one shared 40-by-100 JTable and fills it with fixed headers,
 * per-row numbers and three rows of per-day requirements. The requirement rows are summed, shown
 * in the table, and copied into static arrays of P, together with their per-day and grand totals.
 * Radio buttons and three scroll bars write their current state into other static fields of P as
 * the user changes them. The constructor runs init_table before the frame is shown, so every cell
 * and the P arrays are set before any listener can fire.
 */
package in;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import para.P;

/**
 * The frame is its own listener: actionPerformed serves the four radio buttons and
 * adjustmentValueChanged serves the three scroll bars.
 */
public class Table extends JFrame implements ActionListener, AdjustmentListener {
    /**
     * Only nf is used in the code below, to format the average shown in label_tate_zero using the
     * default locale's grouping and fraction rules.
     */
    static NumberFormat nf = NumberFormat.getInstance(); // NumberFormatの生成
    static NumberFormat nf2 = NumberFormat.getInstance(); // NumberFormatの生成
    static DecimalFormat f = new DecimalFormat("00." + "00000");
    static DecimalFormat f2 = new DecimalFormat("00." + "00000");
    private static final Font FONT = new Font("", Font.PLAIN, 14);
    /**
     * These fields start from P's weights at class load, while the scroll bars start at 1, so the
     * two can disagree until the first scroll bar event.
     */
    public static JTextField alpha = new JTextField("" + P.W_1, 4);
    public static JTextField beta = new JTextField("" + P.W_2, 4);
    public static JTextField ganma = new JTextField("" + P.W_3, 4);
    /**
     * Static and only ever increased by init_table, so it holds the running total of every
     * init_table call made in the process.
     */
    static int nichi_total = 0;
    /**
     * Static, so every Table instance and any other class sees the same grid; every row and column
     * index computed from P.X, P.Y, P.T_TATE and P.T_YOKO must stay below 40 and 100.
     */
    public static JTable tb = new JTable(40, 100) {
	public Component prepareRenderer(TableCellRenderer tcr, int row, int column) {
	    Component c = super.prepareRenderer(tcr, row, column);
	    // rows whose column 46 holds "0" are drawn in blue
	    if ("0".equals(getValueAt(row, 46))) {
		c.setForeground(Color.blue);
	    } else {
		// The renderer component is reused for other cells, so the colour must be reset here or
		// blue would leak into rows that are not marked.
		c.setForeground(getForeground());
	    }
	    return c;
	}
    };
    public static JScrollPane sp = new JScrollPane(tb);
    static Label label_data = new Label("人数" + P.T_TATE + "　日数" + P.yoko_b / 2);
    static Label label_f = new Label("αH1+βH2+γH3=");
    static Label label_yoko = new Label("横の制約 ");
    static Label label_alpha = new Label("α ");
    static Label label_beta = new Label("β");
    static Label label_ganma = new Label("γ");
    public static Label label_jigen = new Label("/" + P.jigen_count);
    public static Label label_fixed_jigen = new Label("　　　　　" + P.FIXED_D);
    static Label label_H1 = new Label("H1 ");
    static Label label_H2 = new Label("H2");
    static Label label_H3 = new Label("H3");
    /**
     * Evaluated at class load while nichi_total is still 0, so it reads " 0" until init_table
     * rewrites it; a zero P.T_TATE would throw ArithmeticException during class initialisation.
     */
    static Label label_tate_zero = new Label(" " + (nichi_total / P.T_TATE));
    static Label label_yoko_zero = new Label("横 all0");
    public static JTextField text_tate_zero = new JTextField("" + P.TATE_H_zero, 4);
    public static JTextField text_yoko_zero = new JTextField("" + P.YOKO_H_zero, 4);
    public static JTextField text_tate0 = new JTextField("" + 3, 4);// 日勤務の基準値
    public static JTextField text_tate1 = new JTextField("" + 2, 4);// 深勤務の基準値
    public static JTextField text_tate2 = new JTextField("" + 2, 4);// 準勤務の基準値
    public static JTextField text_yoko = new JTextField("" + 8, 4);// 連続勤務日数の制約の基準値
    public static JTextField text_H1 = new JTextField("", 4);// H1の値
    public static JTextField text_H2 = new JTextField("", 4);// H2の値
    public static JTextField text_H3 = new JTextField("", 4);// H3の値
    static Label label_fit = new Label("fitness");
    public static JTextField text_mini_fit = new JTextField("", 4);
    /**
     * With value 1, extent 0, minimum 1 and maximum 10, each bar yields integer values from 1 to
     * 10.
     */
    JScrollBar sb1 = new JScrollBar(JScrollBar.HORIZONTAL, 1, 0, 1, 10);// 最小最大を決めて
    JScrollBar sb2 = new JScrollBar(JScrollBar.HORIZONTAL, 1, 0, 1, 10);
    JScrollBar sb3 = new JScrollBar(JScrollBar.HORIZONTAL, 1, 0, 1, 10);
    public static JRadioButton radio_N = new JRadioButton("N", true);// default
								      // Selected
    public static JRadioButton radio1 = new JRadioButton("H1");
    public static JRadioButton radio2 = new JRadioButton("H2");
    public static JRadioButton radio3 = new JRadioButton("H3");
    /**
     * Putting all four radio buttons in this group makes them mutually exclusive, which
     * actionPerformed relies on.
     */
    static ButtonGroup group1 = new ButtonGroup();
    JPanel[] panel = new JPanel[4];
    JPanel[] panel_mini = new JPanel[4];

    public Table() {

	// A Font whose family is not installed falls back to the default logical font, so these labels
	// still render on systems without this family.
	label_data.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_f.setFont(new Font("MS UI Gothic", Font.BOLD, 17));
	label_yoko.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_fit.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_tate_zero.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_yoko_zero.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_H1.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_H2.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_H3.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_H1.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_H2.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_H3.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_tate0.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_tate1.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_tate2.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_tate_zero.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_yoko_zero.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	alpha.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	beta.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	ganma.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_fixed_jigen.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_jigen.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_alpha.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_beta.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	label_ganma.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_yoko.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
	text_mini_fit.setFont(new Font("MS UI Gothic", Font.BOLD, 15));

	for (int i = 0; i < 4; i++) {
	    this.panel[i] = new JPanel();
	}
	for (int i = 0; i < 4; i++) {
	    this.panel_mini[i] = new JPanel();
	}

	// sbのレイアウト
	sb1.addAdjustmentListener(this);
	sb1.setPreferredSize(new Dimension(100, 17));
	sb2.addAdjustmentListener(this);
	sb2.setPreferredSize(new Dimension(100, 17));
	sb3.addAdjustmentListener(this);
	sb3.setPreferredSize(new Dimension(100, 17));
	// //////table layout

	tb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	DefaultTableColumnModel columnModel = (DefaultTableColumnModel) tb.getColumnModel();
	TableColumn column = null;
	// Every column first gets width 20, and the loops that follow override selected columns; those
	// indices require at least 50 columns, which the 100-column table provides.
	for (int i = 0; i < columnModel.getColumnCount(); i++) {
	    column = columnModel.getColumn(i);
	    column.setPreferredWidth(20);
	}
	for (int i = 0; i < 1; i++) {
	    column = columnModel.getColumn(i);
	    column.setPreferredWidth(5);
	}
	for (int i = 1; i < 2; i++) {
	    column = columnModel.getColumn(i);
	    column.setPreferredWidth(20);
	}
	for (int i = 2; i < 3; i++) {
	    column = columnModel.getColumn(i);
	    column.setPreferredWidth(35);
	}
	for (int i = 33; i < 34; i++) {
	    column = columnModel.getColumn(i);
	    column.setPreferredWidth(35);
	}

	for (int i = 44; i < 50; i++) {
	    column = columnModel.getColumn(i);
	    column.setPreferredWidth(35);
	}
	// Filling the cells here, before setVisible, means the first paint already shows the finished
	// grid and P's arrays are ready.
	this.init_table();

	setLayout(new java.awt.GridLayout(2, 1));
	group1.add(radio_N);
	group1.add(radio1);
	group1.add(radio2);
	group1.add(radio3);

	// panel[0] 1つにまとめる前
	panel_mini[0].add(label_data);
	panel_mini[0].add(label_H1);
	panel_mini[0].add(text_H1);
	panel_mini[0].add(label_H2);
	panel_mini[0].add(text_H2);
	panel_mini[0].add(label_H3);
	panel_mini[0].add(text_H3);
	panel_mini[0].add(label_f);
	panel_mini[0].add(label_fit);
	panel_mini[0].add(text_mini_fit);

	panel_mini[1].add(radio_N);
	panel_mini[1].add(radio1);
	panel_mini[1].add(radio2);
	panel_mini[1].add(radio3);
	panel_mini[1].add(sb1);
	panel_mini[1].add(label_alpha);
	panel_mini[1].add(alpha);
	panel_mini[1].add(sb2);
	panel_mini[1].add(label_beta);
	panel_mini[1].add(beta);
	panel_mini[1].add(sb3);
	panel_mini[1].add(label_ganma);
	panel_mini[1].add(ganma);

	panel_mini[2].add(label_jigen);
	panel_mini[2].add(label_fixed_jigen);
	panel_mini[2].add(label_tate_zero);

	panel[0].setLayout(new GridLayout(3, 1));
	panel[0].add(panel_mini[0]);
	panel[0].add(panel_mini[1]);
	panel[0].add(panel_mini[2]);

	// The "Center" and "South" strings are BorderLayout constraint names, so the table takes all
	// free space and the control panel sits below it.
	getContentPane().setLayout(new BorderLayout());
	sp.setPreferredSize(new Dimension(1000, 1000));
	getContentPane().add("Center", sp);
	getContentPane().add("South", panel[0]);

	this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	this.setTitle("Table: Best Fitness");
	this.setSize(1200, 800);
	this.setVisible(true);

	// Listeners are attached after the frame becomes visible, so only clicks made after this point
	// update P.H_Direciton.
	radio_N.addActionListener(this);
	radio1.addActionListener(this);
	radio2.addActionListener(this);
	radio3.addActionListener(this);
    }

    /**
     * Writes all fixed content into tb, then reads the three requirement rows back out of the
     * table into P.NICHI, P.SHIN and P.JUN. Because those arrays come from the cells, the cell
     * values are the single source for them. Any cell read for a sum must hold an integer string.
     */
    void init_table() {
	int total2 = 0;
	int total3 = 0;
	int jigen = 0;
	tb.setFont(FONT);
	// Rows P.X+1 to P.X+P.T_TATE in column P.Y get the row numbers 1 to P.T_TATE.
	for (int s = 0; s < P.T_TATE; s++) {
	    tb.setValueAt((s + 1) + "", s + P.X + 1, P.Y);
	}
	// ///////////////////////////////勤務欄のｙ
	for (int s = 0; s < 11; s++) {
	    tb.setValueAt("ベ", s + P.X + 1, P.Y - 1);
	}
	for (int s = 11; s < 13; s++) {
	    tb.setValueAt("中", s + P.X + 1, P.Y - 1);
	}
	tb.setValueAt("べ", 13 + P.X + 1, P.Y - 1);
	tb.setValueAt("べ", 14 + P.X + 1, P.Y - 1);
	tb.setValueAt("中", 15 + P.X + 1, P.Y - 1);// 中いれる
	tb.setValueAt("べ", 16 + P.X + 1, P.Y - 1);
	tb.setValueAt("中", 17 + P.X + 1, P.Y - 1);
	tb.setValueAt("新", 18 + P.X + 1, P.Y - 1);
	tb.setValueAt("新", 19 + P.X + 1, P.Y - 1);
	tb.setValueAt("中", 20 + P.X + 1, P.Y - 1);
	tb.setValueAt("新", 21 + P.X + 1, P.Y - 1);
	tb.setValueAt("中", 22 + P.X + 1, P.Y - 1);
	// per-row values shown two columns left of the day columns
	tb.setValueAt("10", P.X + 1, 0 + P.Y - 2);
	tb.setValueAt("9", P.X + 2, 0 + P.Y - 2);
	tb.setValueAt("9", P.X + 3, 0 + P.Y - 2);
	tb.setValueAt("8", P.X + 4, 0 + P.Y - 2);
	tb.setValueAt("8", P.X + 5, 0 + P.Y - 2);
	tb.setValueAt("8", P.X + 6, 0 + P.Y - 2);
	tb.setValueAt("7", P.X + 7, 0 + P.Y - 2);
	tb.setValueAt("7", P.X + 8, 0 + P.Y - 2);
	tb.setValueAt("7", P.X + 9, 0 + P.Y - 2);
	tb.setValueAt("8", P.X + 10, 0 + P.Y - 2);
	tb.setValueAt("7", P.X + 11, 0 + P.Y - 2);
	tb.setValueAt("5", P.X + 12, 0 + P.Y - 2);
	tb.setValueAt("6", P.X + 13, 0 + P.Y - 2);
	tb.setValueAt("8", P.X + 14, 0 + P.Y - 2);
	tb.setValueAt("8", P.X + 15, 0 + P.Y - 2);
	tb.setValueAt("5", P.X + 16, 0 + P.Y - 2);
	tb.setValueAt("7", P.X + 17, 0 + P.Y - 2);
	tb.setValueAt("6", P.X + 18, 0 + P.Y - 2);
	tb.setValueAt("1", P.X + 19, 0 + P.Y - 2);
	tb.setValueAt("2", P.X + 20, 0 + P.Y - 2);
	tb.setValueAt("4", P.X + 21, 0 + P.Y - 2);
	tb.setValueAt("3", P.X + 22, 0 + P.Y - 2);
	tb.setValueAt("4", P.X + 23, 0 + P.Y - 2);
	// //////////////////////////////////////日のｘ

	for (int k = 0; k < P.T_YOKO; k++) {
	    tb.setValueAt((k + 1) + "", P.X, k + P.Y + 1);
	    if ((k) % 7 == 0) {
		tb.setValueAt("土", P.X - 1, k + P.Y + 1);// 土曜
	    }
	    if ((k - 1) % 7 == 0) {
		tb.setValueAt("日", P.X - 1, k + P.Y + 1);// 日曜
	    }
	    // Written after the weekday marks, so it replaces any mark already on days 3 and 24.
	    if (k == 2 || k == 23) {
		tb.setValueAt("祝", P.X - 1, k + P.Y + 1);// 祝日
	    }
	}
	// ///////////////////////////////////////制約欄のｘrow
	tb.setValueAt("制約", P.X + 1 + 5 + P.T_TATE, 0 + P.Y);
	tb.setValueAt("日", P.X + 2 + 5 + P.T_TATE, 0 + P.Y);
	tb.setValueAt("深", P.X + 3 + 5 + P.T_TATE, 0 + P.Y);
	tb.setValueAt("準", P.X + 4 + 5 + P.T_TATE, 0 + P.Y);
	// ///////制約欄のｙ
	// ////日勤務の制約
	tb.setValueAt("6", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 1);
	tb.setValueAt("5", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 2);
	tb.setValueAt("5", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 3);
	tb.setValueAt("10", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 4);
	tb.setValueAt("10", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 5);
	tb.setValueAt("10", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 6);
	tb.setValueAt("12", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 7);
	tb.setValueAt("6", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 8);
	tb.setValueAt("5", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 9);
	tb.setValueAt("11", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 10);
	tb.setValueAt("10", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 11);
	tb.setValueAt("9", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 12);
	tb.setValueAt("10", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 13);
	tb.setValueAt("10", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 14);
	tb.setValueAt("6", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 15);
	tb.setValueAt("6", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 16);
	tb.setValueAt("9", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 17);
	tb.setValueAt("10", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 18);
	tb.setValueAt("10", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 19);
	tb.setValueAt("9", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 20);
	tb.setValueAt("13", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 21);
	tb.setValueAt("6", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 22);
	tb.setValueAt("5", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 23);
	tb.setValueAt("5", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 24);
	tb.setValueAt("14", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 25);
	tb.setValueAt("14", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 26);
	tb.setValueAt("11", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 27);
	tb.setValueAt("9", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 28);
	tb.setValueAt("6", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 29);
	tb.setValueAt("5", P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 30);
	// /////////////////////////////////////////足し算
	for (int i = 0; i < P.T_YOKO; i++) {
	    nichi_total += Integer.valueOf(String.valueOf(tb.getValueAt(P.X + 2 + 5 + P.T_TATE, 0 + P.Y + i + 1)));
	}
	// The total goes to column P.Y+31, just past the 30 written days.
	tb.setValueAt((nichi_total + ""), P.X + 2 + 5 + P.T_TATE, 0 + P.Y + 31);
	// This label uses floating-point division, unlike the per-row cells below. For example, 257
	// over 20 rows shows 12.85 here but 12 in each row cell.
	label_tate_zero.setText(" " + nf.format((double) nichi_total / (double) P.T_TATE));
	// Every day of the second and third requirement rows gets 3, so each of their totals is 3 ×
	// P.T_YOKO, for example 90 for 30 days.
	for (int i = 0; i < P.T_YOKO; i++) {
	    tb.setValueAt("3", P.X + 3 + 5 + P.T_TATE, 0 + P.Y + 1 + i);// 深の制約日数
	}
	for (int i = 0; i < P.T_YOKO; i++) {
	    total2 += Integer.valueOf(String.valueOf(tb.getValueAt(P.X + 3 + 5 + P.T_TATE, 0 + P.Y + i + 1)));
	}
	tb.setValueAt((total2 + ""), P.X + 3 + 5 + P.T_TATE, 0 + P.Y + 31);
	for (int i = 0; i < P.T_YOKO; i++) {
	    tb.setValueAt("3", P.X + 4 + 5 + P.T_TATE, 0 + P.Y + 1 + i);// 準備の制約日数
	}
	for (int i = 0; i < P.T_YOKO; i++) {
	    total3 += Integer.valueOf(String.valueOf(tb.getValueAt(P.X + 4 + 5 + P.T_TATE, 0 + P.Y + i + 1)));
	}
	tb.setValueAt((total3 + ""), P.X + 4 + 5 + P.T_TATE, 0 + P.Y + 31);
	// ////////////////////////////////////////////////////////
	tb.setValueAt("日", P.X, P.Y + 2 + P.T_YOKO + 5);
	tb.setValueAt("深", P.X, P.Y + 2 + P.T_YOKO + 6);
	tb.setValueAt("準", P.X, P.Y + 2 + P.T_YOKO + 7);
	tb.setValueAt("休", P.X, P.Y + 2 + P.T_YOKO + 8);
	// Each row's share is an integer division, so the remainder is dropped. For example, 257 / 20
	// gives 12 per row, 17 fewer than the total.
	for (int i = 0; i < P.T_TATE; i++) {
	    tb.setValueAt((nichi_total / P.T_TATE) + "", P.X + 1 + i, P.Y + 2 + P.T_YOKO + 5);
	}
	for (int i = 0; i < P.T_TATE; i++) {
	    tb.setValueAt((total2 / P.T_TATE) + "", P.X + 1 + i, P.Y + 2 + P.T_YOKO + 6);
	}
	for (int i = 0; i < P.T_TATE; i++) {
	    tb.setValueAt((total3 / P.T_TATE) + "", P.X + 1 + i, P.Y + 2 + P.T_YOKO + 7);
	}
	for (int i = 0; i < P.T_TATE; i++) {
	    tb.setValueAt(P.No_YASUMI + "", P.X + 1 + i, P.Y + 2 + P.T_YOKO + 8);
	}

	// P.NICHI, P.SHIN and P.JUN must each hold at least P.T_YOKO entries.
	for (int i = 0; i < P.T_YOKO; i++) {
	    P.NICHI[i] = (Integer.valueOf((tb.getValueAt(P.X + 2 + 5 + P.T_TATE, 0 + P.Y + i + 1)).toString()));
	}
	for (int i = 0; i < P.T_YOKO; i++) {
	    P.SHIN[i] = (Integer.valueOf((tb.getValueAt(P.X + 2 + 6 + P.T_TATE, 0 + P.Y + i + 1)).toString()));
	}
	for (int i = 0; i < P.T_YOKO; i++) {
	    P.JUN[i] = (Integer.valueOf((tb.getValueAt(P.X + 2 + 7 + P.T_TATE, 0 + P.Y + i + 1)).toString()));
	}
	// Each day's demand is the sum of its three requirement rows. Day 1 gives 6 + 3 + 3 = 12, and
	// jigen accumulates these over all days.
	for (int i = 0; i < P.T_YOKO; i++) {
	    P.one_day[i] = P.NICHI[i] + P.SHIN[i] + P.JUN[i];
	    jigen += P.one_day[i];
	}
	// P.init_Ob receives the grand total of all three rows over P.T_YOKO days, for example 257 +
	// 90 + 90 = 437 for 30 days.
	P.init_Ob = jigen;

    }

    /**
     * Maps the selected button to 0 for N and 1, 2 or 3 for H1, H2 or H3. Because of group1 only
     * one test succeeds per event.
     */
    public void actionPerformed(ActionEvent ae) {
	if (radio_N.isSelected() == true) {
	    P.H_Direciton = 0;// "none"as 0
	}
	if (radio1.isSelected() == true) {
	    P.H_Direciton = 1;
	}
	if (radio2.isSelected() == true) {
	    P.H_Direciton = 2;
	}
	if (radio3.isSelected() == true) {
	    P.H_Direciton = 3;
	}
	// Printed without a line break, so successive clicks appear on one console line.
	System.out.printf("P " + P.H_Direciton);
    }

    /**
     * Any of the three bars triggers this, and all three values are re-read, so P.W_1 to P.W_3
     * always match the bars after any move.
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {

	P.W_1 = sb1.getValue();
	P.W_2 = sb2.getValue();
	P.W_3 = sb3.getValue();
	// The text fields are overwritten to echo the bars, replacing whatever the user had typed into
	// them.
	alpha.setText(P.W_1 + "");
	beta.setText(P.W_2 + "");
	ganma.setText(P.W_3 + "");
    }
}
