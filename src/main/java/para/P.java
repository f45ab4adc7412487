/*
 * Static settings, counters, statistics and populations that every class reads and writes
 * directly. Array sizes come from the values at class load, so later changes to sizes such as
 * T_YOKO or init_Ob do not resize arrays made here. make_dalvarix_B must run before any DE code
 * touches the populations, and combo_set before the combo boxes are read.
 */
package para;

import dalvarix.B_Dalvarix;

import in.Upper;

//全クラスで共有するパラメータ
public class P {

	//==========================勤務表の大きさ============================
	public static int T_TATE=23;//看護師数(行)
	public static int T_YOKO=30;//日数(列)
	/**
	 * Base sizes for init_Ob, the length given to every gene vector.
	 */
	public static int tate_b=23;
	public static int yoko_b=60;
	public static int X=2;//Table.tbでの表の位置
	public static int Y=2;
	public static int No_YASUMI=11;//1か月の休日数
	public static int CODING=3;//コーディング方法

	//==========================次元============================
	/**
	 * B_Dalvarix sizes every vector from init_Ob when it loads; Table.init_table later sets it to
	 * the real dimension.
	 */
	public static int init_Ob=tate_b*yoko_b;
	public static int Ob=init_Ob;//遺伝子個数
	/**
	 * At least 150 long whatever init_Ob is.
	 */
	public static int[] rand_kai=new int[Math.max(150,init_Ob)];
	public static int city=10;
	public static int[][] CITY_p=new int[city][2];

	/**
	 * These four arrays have T_YOKO entries, fixed at load.
	 */
	public static int[] NICHI=new int[T_YOKO];//日勤の人数
	public static int[] SHIN=new int[T_YOKO];//深夜勤の人数
	public static int[] JUN=new int[T_YOKO];//準夜勤の人数
	public static int[] one_day=new int[T_YOKO];//1日の勤務の合計
	/**
	 * Sized by T_TATE at load.
	 */
	public static int[] one_count_yoko=new int[T_TATE];
	public static int[] renkin=new int[T_TATE];
	/**
	 * Sized by yoko_b, not T_YOKO.
	 */
	public static int[] one_count_tate=new int[yoko_b];

	//==========================実行設定============================
	public static int G_MAX=1000;
	public static int H_max=100000;
	public static int init_DALVARIX_MAX=100;
	/**
	 * Active population; make_dalvarix_B allocates init_DALVARIX_MAX entries, so this must not
	 * exceed it.
	 */
	public static int DALVARIX_MAX=30;
	public static int init_KAZOKU_MAX=10;
	/**
	 * Children per MGG family; each MGG step adds 2 plus this to total_G.
	 */
	public static int KAZOKU_MAX=10;
	public static double S=0.5;
	public static double CR=0.9;
	/**
	 * Fitness is W_1*H1+W_2*H2+W_3*H3; toukei applies changed weights to stored H values.
	 */
	public static int W_1=1;//α
	public static int W_2=1;//β
	public static int W_3=1;//γ
	public static int Func_no=4;

	//==========================カウンタ・フラグ============================
	public static int G;
	/**
	 * Counts individuals in each MGG family, summed over steps.
	 */
	public static int total_G;
	public static int H_COUNT;//評価回数
	public static int find;
	public static int find_G;
	public static int irekae_count;//入れ替え回数
	public static int hikaku_count;//比較回数
	public static int SHIKOU;//試行
	public static int exe;
	public static int exe_ok;
	public static int reset_ok;
	public static int Switch;
	public static boolean stop;
	public static boolean f_termination;
	public static int AL_NO;//モデル
	public static int T_no;//トーナメントサイズ
	public static int B_no;//基本ベクトル
	public static int D_no;//差分ベクトル数
	public static int KAI_D;
	public static int C_flag;//0:exp 1:bin
	public static int FILE_ON;
	public static int PROBLEM_NO;
	public static int partition;
	public static double KOTAE;
	/**
	 * Selects what hikaku compares: 0 fitness, 1 to 3 a single H value.
	 */
	public static int H_Direciton;//0:N 1:H1 2:H2 3:H3
	public static int TATE_H_zero;
	public static int YOKO_H_zero;
	public static int FIXED_D;
	public static int jigen_count;
	public static int before_make;

	//==========================評価値の内訳============================
	public static int F_yoko;
	public static int F_tate;
	public static int F_pattern;
	public static int F_even;
	public static int F_kinshi;
	public static int renkin_total;

	//==========================統計============================
	public static double ave_fit;
	public static double bunsan;
	public static double ave_evo_lv;
	public static double bunsan_g_c;

	//==========================個体============================
	public static B_Dalvarix[] dalvarix_B;
	public static B_Dalvarix[] dalvarix_R;
	public static B_Dalvarix max_dalvarix_B;
	/**
	 * Holds a copy of the lowest-fitness individual, the best one because lower fitness is better.
	 */
	public static B_Dalvarix worst_dalvarix_B;
	public static B_Dalvarix max_dalvarix_R;
	public static B_Dalvarix worst_dalvarix_R;
	/**
	 * Sized init_Ob; the interactive DE fills only the first Ob entries.
	 */
	public static double[] target_vector_R=new double[init_Ob];//標的ベクトル
	public static double[] trial_vector_R=new double[init_Ob];//試行ベクトル

	//個体の生成
	public static void make_dalvarix_B(){
		// Allocates init_DALVARIX_MAX individuals plus the two copies that toukei overwrites.
		dalvarix_B=new B_Dalvarix[init_DALVARIX_MAX];
		for(int i=0;i<init_DALVARIX_MAX;i++)dalvarix_B[i]=new B_Dalvarix();
		max_dalvarix_B=new B_Dalvarix();
		worst_dalvarix_B=new B_Dalvarix();
	}

	//コンボボックスの項目
	public static void combo_set(){
		// The GUI code selects models by index in this order.
		Upper.combo_model.addItem("DE");
		Upper.combo_model.addItem("Con_DE");
		Upper.combo_model.addItem("MGG_TB");
		Upper.combo_model.addItem("MGG_T");
		Upper.combo_T.addItem("2");
		Upper.combo_T.addItem("3");
		Upper.combo_T.addItem("4");
		Upper.combo_B.addItem("rand");
		Upper.combo_B.addItem("best");
		Upper.combo_D.addItem("1");
		Upper.combo_D.addItem("2");
	}
}
