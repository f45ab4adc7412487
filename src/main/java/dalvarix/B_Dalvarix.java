/*
 * Holds one individual: an int vector sized by P.init_Ob when the class loads, plus fitness, rank
 * and scores.
 */
package dalvarix;

import para.P;

public class B_Dalvarix {//個体クラス
	
	static int init_Ob=P.init_Ob;
	public int vector[]=new int[init_Ob];//個体ベクトル
	public int R;
	public int g_c;
	public double fitness;//適応度
	public double H1;
	public double H2;
	public double H3;
	public int rank;
	public int pareto;
}
