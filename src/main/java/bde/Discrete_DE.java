/*
 * A discrete differential evolution over the integer gene vectors in P.dalvarix_B, with all
 * settings held in static fields shared by its subclasses. get_parameter and get_cnf must run
 * before a run starts, and nsp_init_pop must fill hani before nsp_init_pop3 draws genes inside
 * those ranges. Each generation, make_trial builds a trial from rounded, clamped mutant genes
 * using exp or bin crossover. sentaku scores the trial and copies it over the target when hikaku
 * finds it no worse, then sedai_end refreshes statistics and may write a line. Lower fitness is
 * better, and worst_dalvarix_B keeps a copy of the lowest-fitness individual.
 */
package bde;

import dalvarix.B_Dalvarix;

import file.File1;

import function.Func_B;

import para.P;

//離散DE (コーディング3の勤務表ベクトル)
public class Discrete_DE {
	static int Ob;//遺伝子個数
	/**
	 * Only handed on to func.get_dimension together with Ob.
	 */
	static int partition;
	public static int DALVARIX_MAX;//個体数
	static double S;//スケーリングファクタ
	static double CR;//交叉率
	static int C_flag;//0:exp 1:bin
	static int Func_no;
	/**
	 * 1 makes sedai_end append one line per generation to the result file.
	 */
	static int FILE_ON;
	/**
	 * The highest value of each gene: gene k of a day picks the (value+1)-th still free row, so it
	 * takes 0 to T_TATE-1-k. Filled by nsp_init_pop.
	 */
	static int[] hani=new int[P.init_Ob];
	/**
	 * Receives the dimension in get_parameter; scoring itself goes through the static Func_B.Func.
	 */
	static Func_B func=new Func_B();

	/**
	*  集団数設定
	 * */
	public void get_init_DALVARIX_SIZE(int Ob,int DALVARIX_MAX){
		// Sets only the gene count and population size; every other setting keeps its value.
		Discrete_DE.Ob=Ob;
		Discrete_DE.DALVARIX_MAX=DALVARIX_MAX;
	}

	public void get_parameter(int Ob,int partition,int DALVARIX_MAX,double S,double CR,int C_flag){
		Discrete_DE.Ob=Ob;
		Discrete_DE.partition=partition;
		Discrete_DE.DALVARIX_MAX=DALVARIX_MAX;
		Discrete_DE.S=S;
		Discrete_DE.CR=CR;
		Discrete_DE.C_flag=C_flag;
		func.get_dimension(Ob,partition);
	}

	public void get_cnf(int Func_no,int FILE_ON){
		Discrete_DE.Func_no=Func_no;
		Discrete_DE.FILE_ON=FILE_ON;
	}

	/**
	* 完全ランダム(0,1)
	 * */
	public void init_pop(){
		for(int i=0;i<DALVARIX_MAX;i++){
			B_Dalvarix d=P.dalvarix_B[i];
			// Genes are 0 or 1 here and ignore hani.
			for(int j=0;j<Ob;j++)d.vector[j]=(int)(Math.random()*2);
			d.g_c=0;
			d.fitness=0;
			d.H1=0;
			d.H2=0;
			d.H3=0;
			d.rank=0;
		}
	}

	/**
	* シミュレーション入力: 各遺伝子の範囲
	 * */
	public void nsp_init_pop(){
		// j walks the genes day by day; with T_TATE 23 and one_day[0] 3, genes 0 to 2 get 22, 21,
		// 20, and the next day starts again at 22.
		int j=0;
		for(int s=0;s<P.T_YOKO;s++){
			for(int k=0;k<P.one_day[s];k++){
				hani[j]=P.T_TATE-1-k;
				j++;
			}
		}
	}

	/**
	* 範囲内のランダム
	 * */
	public void nsp_init_pop3(){
		for(int i=0;i<DALVARIX_MAX;i++){
			// Truncating random*(hani+1) gives each value 0..hani with equal chance.
			for(int j=0;j<Ob;j++)P.dalvarix_B[i].vector[j]=(int)(Math.random()*(hani[j]+1));
		}
	}

	/**
	* 適応度計算
	 * */
	public void fit_cal_all(){
		for(int i=0;i<DALVARIX_MAX;i++)hyouka(P.dalvarix_B[i]);
		toukei();
	}

	//最良(最小)の適応度
	public double return_max_fit(){
		return P.worst_dalvarix_B.fitness;
	}

	/**
	* DE 1世代
	 * */
	public void main_discrete(){
		// Replacements land in the population at once, so later targets in the same generation can
		// draw already-replaced individuals.
		for(int i=0;i<DALVARIX_MAX;i++)sentaku(make_trial(i),P.dalvarix_B[i]);
		sedai_end();
	}

	//評価: H1は横の制約, H2はパターン, H3は禁止と均等
	static void hyouka(B_Dalvarix d){
		// Func fills the P.F_* fields as a side effect, and they are read straight away before
		// another evaluation overwrites them.
		Func_B.Func(d.vector);
		d.H1=P.F_yoko;
		d.H2=P.F_pattern;
		d.H3=P.F_kinshi+P.F_even;
		omomi(d);
		P.H_COUNT++;
	}

	//適応度 = αH1+βH2+γH3
	static void omomi(B_Dalvarix d){
		d.fitness=P.W_1*d.H1+P.W_2*d.H2+P.W_3*d.H3;
	}

	//試行ベクトル: 変異ベクトルと標的ベクトルの交叉
	static B_Dalvarix make_trial(int target){
		// Draws five distinct individuals other than the target when D_no is 1 (two differences),
		// else three; r[0] is the base unless B_no is 1.
		int[] r=rand_no(DALVARIX_MAX,target,P.D_no==1 ? 5 : 3);
		int base=r[0];
		if(P.B_no==1)base=best_no(P.dalvarix_B,DALVARIX_MAX);
		B_Dalvarix ko=new B_Dalvarix();
		int[] trial=ko.vector;
		// The trial starts as a copy of the target, so only crossed genes differ from it.
		System.arraycopy(P.dalvarix_B[target].vector,0,trial,0,trial.length);
		// Random start gene for exp and forced gene for bin, so at least one mutant gene is always
		// taken.
		int j=(int)(Math.random()*Ob);
		if(C_flag==0){//exp
			// exp copies a run of consecutive genes that wraps past the end, going on while
			// random<CR, for at most Ob genes; CR 0 gives exactly one gene.
			int L=0;
			do{
				trial[j]=mutant(j,base,r);
				j=(j+1)%Ob;
				L++;
			}while(Math.random()<CR && L<Ob);
		}else{//bin
			for(int k=0;k<Ob;k++){
				// bin takes each gene independently with probability CR, and gene j always.
				if(Math.random()<CR || k==j)trial[k]=mutant(k,base,r);
			}
		}
		return ko;
	}

	//変異: base+S*(r1-r2)(+S*(r3-r4)) を丸めて範囲内に戻す
	static int mutant(int j,int base,int[] r){
		B_Dalvarix[] d=P.dalvarix_B;
		// Example: S 0.5, base 3, r1 2, r2 1 gives 3.5, which Math.round makes 4.
		double v=d[base].vector[j]+S*(d[r[1]].vector[j]-d[r[2]].vector[j]);
		if(P.D_no==1)v+=S*(d[r[3]].vector[j]-d[r[4]].vector[j]);
		int m=(int)Math.round(v);
		// Clamps to 0..hani[j] so the gene still names a free row.
		if(m<0)m=0;
		if(m>hani[j])m=hani[j];
		return m;
	}

	//標的以外から重複なしでcount個の個体番号
	public static int[] rand_no(int n,int target,int count){
		int[] r=new int[count];
		for(int i=0;i<count;i++){
			boolean onaji;
			do{
				r[i]=(int)(Math.random()*n);
				onaji=(r[i]==target);
				for(int k=0;k<i;k++)if(r[k]==r[i])onaji=true;
			}while(onaji);
		}
		return r;
	}

	//比較: aがbより悪くなければtrue (N:fitness, H1~H3:その値だけ)
	static boolean hikaku(B_Dalvarix a,B_Dalvarix b){
		if(P.H_Direciton==1)return a.H1<=b.H1;
		if(P.H_Direciton==2)return a.H2<=b.H2;
		if(P.H_Direciton==3)return a.H3<=b.H3;
		return a.fitness<=b.fitness;
	}

	static int best_no(B_Dalvarix[] d,int n){
		int best=0;
		// Moves only on a strictly better entry, so the first of equal individuals is kept;
		// fitness 4,3,2,1 gives index 3.
		for(int i=1;i<n;i++)if(!hikaku(d[best],d[i]))best=i;
		return best;
	}

	//選択: 試行が悪くなければ標的と入れ替え
	static void sentaku(B_Dalvarix trial,B_Dalvarix target){
		// Only the trial is scored; the target's stored values are used as they are.
		hyouka(trial);
		P.hikaku_count++;
		if(hikaku(trial,target))shinka(trial,target);
	}

	//入れ替え: 場所の進化Lv+1
	static void shinka(B_Dalvarix ko,B_Dalvarix d){
		// copy would bring in the trial's count, so the place's own count is saved and raised by
		// one.
		int g_c=d.g_c;
		copy(ko,d);
		d.g_c=g_c+1;
		P.irekae_count++;
	}

	//世代の終わり: 統計とファイル出力
	static void sedai_end(){
		toukei();
		B_Dalvarix w=P.worst_dalvarix_B;
		// Line format: generation, evaluations, then fitness and H1 to H3 of the lowest-fitness
		// individual.
		if(FILE_ON==1)File1.file_write(P.G+" "+P.H_COUNT+" "+w.fitness+" "+w.H1+" "+w.H2+" "+w.H3);
	}

	//統計: α,β,γの反映, ランク, 最良と最悪
	static void toukei(){
		for(int i=0;i<DALVARIX_MAX;i++){
			B_Dalvarix d=P.dalvarix_B[i];
			// Refits with the current weights, so a weight change applies without re-evaluating.
			omomi(d);
			// rank is 1 plus the number of individuals no worse in all three H and strictly better
			// in one; (1,1,1),(2,2,2),(0,5,0) give 1, 2, 1.
			d.rank=1;
			for(int k=0;k<DALVARIX_MAX;k++){
				B_Dalvarix e=P.dalvarix_B[k];
				if(e.H1<=d.H1 && e.H2<=d.H2 && e.H3<=d.H3 && (e.H1<d.H1 || e.H2<d.H2 || e.H3<d.H3))d.rank++;
			}
		}
		toukei(P.dalvarix_B,DALVARIX_MAX,P.max_dalvarix_B,P.worst_dalvarix_B);
	}

	//最大と最小の個体の複製, 適応度と進化Lvの平均・分散
	public static void toukei(B_Dalvarix[] d,int n,B_Dalvarix max,B_Dalvarix worst){
		// Strict comparisons keep the first index on ties; variances are mean of squares minus
		// squared mean.
		int max_no=0;
		int worst_no=0;
		double sum=0,sum2=0,g_sum=0,g_sum2=0;
		for(int i=0;i<n;i++){
			if(d[i].fitness>d[max_no].fitness)max_no=i;
			if(d[i].fitness<d[worst_no].fitness)worst_no=i;
			sum+=d[i].fitness;
			sum2+=d[i].fitness*d[i].fitness;
			g_sum+=d[i].g_c;
			g_sum2+=d[i].g_c*d[i].g_c;
		}
		copy(d[max_no],max);
		copy(d[worst_no],worst);
		P.ave_fit=sum/n;
		P.bunsan=sum2/n-P.ave_fit*P.ave_fit;
		P.ave_evo_lv=g_sum/n;
		P.bunsan_g_c=g_sum2/n-P.ave_evo_lv*P.ave_evo_lv;
	}

	/**
	 * Copies as many genes as from has, plus all scores, rank and count.
	 */
	public static void copy(B_Dalvarix from,B_Dalvarix to){
		System.arraycopy(from.vector,0,to.vector,0,from.vector.length);
		to.fitness=from.fitness;
		to.g_c=from.g_c;
		to.H1=from.H1;
		to.H2=from.H2;
		to.H3=from.H3;
		to.rank=from.rank;
	}
}
