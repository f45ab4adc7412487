/*
 * Builds two settings panels: the first carries labeled combo boxes for model, tournament size,
 * base vector and number of difference vectors, the second a file-output check box. The components
 * are static, so other classes read their selections directly, and P.combo_set fills the combo
 * items. The constructor only creates the panels, sets fonts and adds the components. A second
 * construction makes new panels but adds the same static components to them.
 */
package in;

import java.awt.Font;
import java.awt.Label;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

//設定パネルクラス
public class Upper {
	public static JPanel upper_p[]= new JPanel[2];		//上パネル(GUI用)を格納する配列

	public static Label label_model=new Label("モデル");
	public static Label label_T=new Label("T");
	public static Label label_B=new Label("B");
	public static Label label_D=new Label("D");

	public static JComboBox combo_model=new JComboBox();	//DE,Con_DE,MGG_TB,MGG_T
	public static JComboBox combo_T=new JComboBox();		//トーナメントサイズ
	public static JComboBox combo_B=new JComboBox();		//基本ベクトル
	public static JComboBox combo_D=new JComboBox();		//差分ベクトル数

	public static JCheckBox check1=new JCheckBox("ファイル出力");	//ファイル出力

	//コンストラクタ----------------------------------------------------------
	public Upper(){
		//上パネルの生成
		for(int i=0; i<2; i++) upper_p[i] = new JPanel();

		//フォントの設定
		label_model.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_T.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_B.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		label_D.setFont(new Font("MS UI Gothic", Font.BOLD, 15));
		check1.setFont(new Font("MS UI Gothic", Font.BOLD, 15));

		//上パネルに追加
		upper_p[0].add(label_model);
		upper_p[0].add(combo_model);
		upper_p[0].add(label_T);
		upper_p[0].add(combo_T);
		upper_p[0].add(label_B);
		upper_p[0].add(combo_B);
		upper_p[0].add(label_D);
		upper_p[0].add(combo_D);
		upper_p[1].add(check1);
	}
}
