/*
 * Scores an int array under one of several objective functions chosen by static settings in P, for
 * a search that evaluates candidate arrays. Func copies the input and dispatches on P.Func_no.
 * Cases 0 to 3 are simple bit-count objectives. Case 4 is fit_nurse2, which decodes the array into
 * the shared grid h_gene using the decoder chosen by P.CODING, then sums penalties: forbidden cell
 * sequences, weighted triples, six-cell windows, and row totals measured against targets read from
 * Table.tb. fit_nurse2 also writes its partial scores into P fields as side effects. fit_tsp
 * decodes an adjacency matrix into the shared grid gene, and first_city and next_city then walk
 * that grid. get_dimension must run before function1 to function4 are used.
 */
package function;

import in.Table;

import para.P;

public class Func_B {
	/**
	 * Set only through get_dimension; function1 and function2 divide it by partition, so a
	 * partition of 0 makes them throw ArithmeticException.
	 */
	static int Ob;//遺伝子個数
	static int partition;//遺伝子をいくつに区切るか
	
	/**
	 * Scratch grid overwritten on every fit_nurse or fit_tsp call; first_city and next_city read
	 * whatever fit_tsp last stored here, and fit_tsp needs P.city to be no larger than either
	 * dimension.
	 */
	static int[][] gene=new int[P.T_TATE][P.yoko_b];
	
	/**
	 * Decoded schedule written by the table_henkan decoders and then collapsed in place by
	 * fit_nurse2 (4 becomes 0, 5 and 6 become 1), so callers reading it afterwards see the
	 * collapsed codes.
	 */
	public static int[][] h_gene=new int[P.T_TATE][P.yoko_b];
	/**
	 * Instance method that sets static fields, so the values it stores are shared by every caller.
	 */
	public void get_dimension(int m_ob,int m_partition)
	{
		Ob=m_ob;//遺伝子個数
		partition=m_partition;//遺伝子をいくつに区切るか
	}
	
	/**
	 * The first 150 entries end up as 1 and the rest as 0, which is the pattern function4 rewards;
	 * P.rand_kai must hold at least max(P.Ob, 150) entries.
	 */
	public static void make_rand_kai()
	{
		for(int j=0;j<P.Ob;j++)P.rand_kai[j]=0;
		for(int j=0;j<150;j++)P.rand_kai[j]=1;
	}
	/**
	 * Only the first P.Ob entries are copied, so a scorer never modifies the caller's array; a
	 * Func_no outside 0 to 4 returns 0, and fit_nurse and fit_tsp cannot be reached from here.
	 */
	public static double Func(int[] arry)
	{
		double result=0;
		int[] arry2=new int [P.Ob];
		for(int j=0;j<P.Ob;j++)
			arry2[j]=arry[j];
		
		if(P.Func_no==0)result=function1(arry2);
		if(P.Func_no==1)result=function2(arry2);
		if(P.Func_no==2)result=function3(arry2);
		if(P.Func_no==3)result=function4(arry2);
		if(P.Func_no==4)result=fit_nurse2(arry2);
		return result;
	}
	/**
	 * Splits the array into Ob/partition consecutive blocks and ignores any leftover tail; each
	 * block scores its number of ones, except that an all-zero block scores partition+1. With
	 * partition 4: 0110 gives 2, 1111 gives 4, 0000 gives 5.
	 */
	static int function1(int[] arry)
	{
		double score=0;
		int all_one_count=0;
		int[] fit=new int[Ob/partition];
		int total_fit=0;
		
		for(int i=0;i<Ob/partition;i++)
		{
			fit[i]=0;
			int one_count=0;
			for(int j=0;j<partition;j++)
			{
				if(arry[i*partition+j]==1){fit[i]++;one_count++;all_one_count++;}
				// Tested on the block's last position so one_count already covers the whole block
				// before the zero case replaces the score.
				if(j==partition-1)
				{
					if(one_count==0)fit[i]=partition+1;
				}
			}	
		}
		for(int i=0;i<Ob/partition;i++)
		{
			total_fit+=fit[i];
		}
		return total_fit;
	}
	/**
	 * Only the first three entries of each block are read, so partition must be at least 3;
	 * entries outside 0 and 1 match no rule and score 0. Example: 1,1,1 gives 30, 0,0,0 gives 28,
	 * 1,0,1 gives 0.
	 */
	static int function2(int[] arry)
	{
		double score=0;
		int all_one_count=0;
		int[] fit=new int[Ob/partition];
		int total_fit=0;
		
		for(int i=0;i<Ob/partition;i++)
		{
			fit[i]=0;
			int one_count=0;
			
			if(arry[i*partition+0]==0 && arry[i*partition+1]==0 && arry[i*partition+2]==0   )fit[i]=28;
			if(arry[i*partition+0]==0 && arry[i*partition+1]==1 && arry[i*partition+2]==0   )fit[i]=22;
			if(arry[i*partition+0]==1 && arry[i*partition+1]==0 && arry[i*partition+2]==0   )fit[i]=14;
			if(arry[i*partition+0]==1 && arry[i*partition+1]==1 && arry[i*partition+2]==0   )fit[i]=0;
			
			if(arry[i*partition+0]==0 && arry[i*partition+1]==0 && arry[i*partition+2]==1   )fit[i]=26;
			if(arry[i*partition+0]==0 && arry[i*partition+1]==1 && arry[i*partition+2]==1   )fit[i]=26;
			if(arry[i*partition+0]==1 && arry[i*partition+1]==0 && arry[i*partition+2]==1   )fit[i]=0;
			if(arry[i*partition+0]==1 && arry[i*partition+1]==1 && arry[i*partition+2]==1   )fit[i]=30;
			
			for(int j=0;j<partition;j++)
			{
				if(arry[i*partition+j]==0){all_one_count++;}
			}	
		}
		for(int i=0;i<Ob/partition;i++)
		{
			total_fit+=fit[i];
		}
		return total_fit;
	}
	/**
	 * Returns the number of entries equal to 1 among the first Ob entries.
	 */
	static int function3(int[] arry)
	{
		double score=0;
		int all_one_count=0;
		int[] fit=new int[Ob/partition];
		int total_fit=0;
		
		for(int i=0;i<Ob;i++)
		{
			if(arry[i]==1)total_fit++;
		}
		return total_fit;
	}

	/**
	 * Counts the positions that agree with P.rand_kai; after make_rand_kai the maximum score of Ob
	 * is reached by 150 leading ones followed by zeros.
	 */
	static int function4(int[] arry)//0,1優生用
	{
		double score=0;
		int all_one_count=0;
		int[] fit=new int[Ob/partition];
		int total_fit=0;
		
		for(int i=0;i<Ob;i++)
		{
			if(arry[i]==P.rand_kai[i])total_fit++;
		}
		return total_fit;
	}
	
	/**
	 * Lays the array row by row into a P.T_TATE by P.yoko_b grid and returns three summed terms:
	 * row deviations from fixed targets, column deviations from targets typed into three text
	 * fields, and a per-row penalty for consecutive triples. The nine fixed row targets require
	 * P.T_TATE to be at least 9.
	 */
	public static double fit_nurse(int[] arry)//平垣な適応度　①
	{
		int gene_c=0;
		int[] yoko_seiyaku=new int [P.T_TATE];
		int e_work=0;
		yoko_seiyaku[0]=9;
		yoko_seiyaku[1]=8;
		yoko_seiyaku[2]=8;
		yoko_seiyaku[3]=7;
		yoko_seiyaku[4]=7;
		yoko_seiyaku[5]=8;
		yoko_seiyaku[6]=8;
		yoko_seiyaku[7]=7;
		yoko_seiyaku[8]=7;
		P.F_yoko=0;
		P.F_tate=0;
		P.renkin_total=0;
		
		// Clears every counter; the inner loop resets the same row entry once per column, and
		// P.one_count_tate must be at least P.yoko_b long.
		for(int s=0;s<P.T_TATE;s++)//日
		{
			P.renkin[s]=0;
			for(int k=0;k<P.yoko_b;k++)//時刻
			{
				P.one_count_yoko[s]=0;
				P.one_count_tate[k]=0;
			}
		}
		for(int s=0;s<P.T_TATE;s++)
		{
			for(int k=0;k<P.yoko_b;k++)
			{
					gene[s][k]=arry[gene_c];
					gene_c++;
					if(gene[s][k]==1){P.one_count_yoko[s]++;P.one_count_tate[k]++;}
			}
		}
		
		// Each group of three columns adds its ones minus one, so 1,1,0 adds 1, 1,1,1 adds 2, and
		// 0,0,0 adds nothing.
		for(int s=0;s<P.T_TATE;s++)//連勤
		{
			for(int k=0;k<P.yoko_b/3;k++)
			{
				e_work=0;
				if(gene[s][k*3]==1)e_work++;
				if(gene[s][k*3+1]==1)e_work++;
				if(gene[s][k*3+2]==1)e_work++;
				
				if(e_work!=0)
				{
					P.renkin[s]+=e_work-1;
				}
			}
		}
		
		// Integer.valueOf throws NumberFormatException if a field does not hold an integer.
		int tate_seiyaku0=Integer.valueOf(Table.text_tate0.getText());
		int tate_seiyaku1=Integer.valueOf(Table.text_tate1.getText());
		int tate_seiyaku2=Integer.valueOf(Table.text_tate2.getText());
			
		// The column target repeats with period 3, so columns 0, 3, 6 and so on all use the first
		// field.
		for(int k=0;k<P.yoko_b;k++)
		{
			if(k%3==0)		
			{
				P.F_tate+=Math.abs(tate_seiyaku0-P.one_count_tate[k]);
			}
			if(k%3==1)		
			{
				P.F_tate+=Math.abs(tate_seiyaku1-P.one_count_tate[k]);
			}
			if(k%3==2)		
			{
				P.F_tate+=Math.abs(tate_seiyaku2-P.one_count_tate[k]);
				
			}
		}
				
		for(int s=0;s<P.T_TATE;s++)
		{
			P.F_yoko+=Math.abs(yoko_seiyaku[s]-P.one_count_yoko[s]);			
		}
		
		for(int s=0;s<P.T_TATE;s++)
		{
			P.renkin_total+=P.renkin[s];
		}
		return P.F_yoko+P.F_tate+P.renkin_total;
	}
	
	/**
	 * Decodes pairs of entries into a local grid that shadows the static h_gene, then compares the
	 * counts of each code with the table targets. Returns 2 if every row deviation is zero,
	 * otherwise 1 if every column deviation is zero, otherwise 0.
	 */
	public static int seiyaku_check(int[] arry)//平坦な適応度　①
	{
		int gene_c=0;
		
		int[][] h_gene=new int[P. T_TATE][P.T_YOKO];
		int[] tate_0 =new int[P.yoko_b];
		int[] tate_1 =new int[P.yoko_b];
		int[] tate_2 =new int[P.yoko_b];
		int[] tate_3 =new int[P.yoko_b];
		int[] yoko_0 =new int[P.T_TATE];
		int[] yoko_1 =new int[P.T_TATE];
		int[] yoko_2 =new int[P.T_TATE];
		int[] yoko_3 =new int[P.T_TATE];
		int type=0;
		int f_tate=0;
		int f_yoko=0;
		for(int s=0;s<P.T_TATE;s++)
		{
			for(int k=0;k<P.T_YOKO;k++)
			{
				// A pair that matches no rule, such as 1,2, leaves the fresh local cell at 0.
				if(arry[gene_c]==1 && arry[gene_c+1]==1)
				{h_gene[s][k]=3;}
				
				if(arry[gene_c]==1 && arry[gene_c+1]==0)
				{h_gene[s][k]=2;}
				
				if(arry[gene_c]==0 && arry[gene_c+1]==1)
				{h_gene[s][k]=1;}
				
				if(arry[gene_c]==0 && arry[gene_c+1]==0)
				{h_gene[s][k]=0;}
				
				if(arry[gene_c]==2 && arry[gene_c+1]==2)
				{h_gene[s][k]=4;}

				if(arry[gene_c]==3 && arry[gene_c+1]==3)
				{h_gene[s][k]=5;}
				
				if(arry[gene_c]==4 && arry[gene_c+1]==4)
				{h_gene[s][k]=6;}	
				gene_c+=2;
			}
			
		}
		for(int s=0;s<P.T_TATE;s++)
		{
			for(int k=0;k<P.T_YOKO;k++)
			{
				if(h_gene[s][k]==4){h_gene[s][k]=0;}
				if(h_gene[s][k]==5){h_gene[s][k]=1;}
				if(h_gene[s][k]==6){h_gene[s][k]=1;}
			}
		}
		for(int k=0;k<P.T_YOKO;k++)
		{
			for(int s=0;s<P.T_TATE;s++)
			{
				if(h_gene[s][k]==1)tate_1[k]++;
				if(h_gene[s][k]==2)tate_2[k]++;
				if(h_gene[s][k]==3)tate_3[k]++;
				if(h_gene[s][k]==0)tate_0[k]++;
			}
		}
		for(int s=0;s<P.T_TATE;s++)
		{
			for(int k=0;k<P.T_YOKO;k++)
			{
				if(h_gene[s][k]==1)yoko_1[s]++;
				if(h_gene[s][k]==2)yoko_2[s]++;
				if(h_gene[s][k]==3)yoko_3[s]++;
				if(h_gene[s][k]==0)yoko_0[s]++;
			}
			
		}

		for(int k=0;k<P.T_YOKO;k++)
		{
			// Targets are read from Table.tb cells located through the offsets P.X and P.Y; a null
			// or non-numeric cell throws NumberFormatException.
			int tate_seiyaku1=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+2+5+P.T_TATE, 0+P.Y+1+k)));
			int tate_seiyaku2=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+3+5+P.T_TATE, 0+P.Y+1+k)));
			int tate_seiyaku3=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+4+5+P.T_TATE, 0+P.Y+1+k)));
			f_tate+=Math.abs(tate_seiyaku1-tate_1[k]);	
			f_tate+=Math.abs(tate_seiyaku2-tate_2[k]);	
			f_tate+=Math.abs(tate_seiyaku3-tate_3[k]);				
		}
			
		for(int s=0;s<P.T_TATE;s++)
		{
			int yoko_seiyaku1=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+1+s, P.Y+2+P.T_YOKO+5)));
			int yoko_seiyaku2=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+1+s, P.Y+2+P.T_YOKO+6)));
			int yoko_seiyaku3=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+1+s, P.Y+2+P.T_YOKO+7)));
			int sa0;
			int yoko_seiyaku0=12;
			int sa1;	
			// A surplus is penalised one less than a shortage of the same size: with target 3, a
			// count of 5 gives 1, a count of 4 gives 0, and a count of 1 gives 2.
			if(yoko_seiyaku1-yoko_1[s]>=0)sa1=Math.abs(yoko_seiyaku1-yoko_1[s]);
			else sa1=Math.abs(yoko_seiyaku1-yoko_1[s])-1;
			int sa2;
			if(yoko_seiyaku2-yoko_2[s]>=0)sa2=Math.abs(yoko_seiyaku2-yoko_2[s]);
			else sa2=Math.abs(yoko_seiyaku2-yoko_2[s])-1;
			
			int sa3;
			if(yoko_seiyaku3-yoko_3[s]>=0)sa3=Math.abs(yoko_seiyaku3-yoko_3[s]);
			else sa3=Math.abs(yoko_seiyaku3-yoko_3[s])-1;
			
			sa0=Math.abs(yoko_seiyaku0-yoko_0[s]);	
			f_yoko+=sa0;		
			f_yoko+=sa1;
			f_yoko+=sa2;
			f_yoko+=sa3;
		}
		if(f_tate==0)type=1;
		if(f_yoko==0)type=2;	
		return type;
	}
	
	/**
	 * Each cell uses three entries and gets the number of ones among them (0 to 3), unless all
	 * three equal 2, 3 or 4, which gives 4, 5 or 6. The array needs at least 3·T_TATE·T_YOKO
	 * entries.
	 */
	public static void table_henkan_f2(int[] arry)
	{
		int gene_c=0;
		int one_count=0;
		for(int s=0;s<P.T_TATE;s++)
		{
			for(int k=0;k<P.T_YOKO;k++)
			{
				one_count=0;
				if(arry[gene_c]==1)one_count++;
				if(arry[gene_c+1]==1)one_count++;
				if(arry[gene_c+2]==1)one_count++;
				
				
				if(one_count==3)h_gene[s][k]=3;
				if(one_count==2)h_gene[s][k]=2;
				if(one_count==1)h_gene[s][k]=1;
				if(one_count==0)h_gene[s][k]=0;
				
				if(arry[gene_c]==2 && arry[gene_c+1]==2 && arry[gene_c+2]==2)h_gene[s][k]=4;
				if(arry[gene_c]==3 && arry[gene_c+1]==3 && arry[gene_c+2]==3)h_gene[s][k]=5;
				if(arry[gene_c]==4 && arry[gene_c+1]==4 && arry[gene_c+2]==4)h_gene[s][k]=6;
				
				gene_c+=3;
			}
			
		}
	}


	/**
	 * Reads the array column by column: column s consumes P.one_day[s] entries, each one picking a
	 * distinct row. The first NICHI[s] rows picked get 1, the next SHIN[s] get 2, and the rest get
	 * 3. Every other cell keeps the 0 set by the clearing loop.
	 */
	static public void table_henkan_f3(int[] arry)
	{
		int gene_c=0;
		int[] one =new int[P.T_TATE];
		int[] one_check =new int [P.T_TATE];
		int count=0;
		int total_ob=0;
		
		for(int h=0;h<P.T_TATE;h++)
		{for(int s=0;s<P.yoko_b;s++)h_gene[h][s]=0;}
		for(int s=0;s<P.T_YOKO;s++)//日時刻
		{
			for(int k=0;k<P.T_TATE;k++)one_check[k]=1;
			for(int k=0;k<P.one_day[s];k++)
			{	
				count=0;
				// picks the (arry value + 1)-th still unassigned row
				for(int t=0;;t++)
				{	
					// If an entry is not smaller than the number of rows still free, t runs past
					// P.T_TATE, this marker is printed, and one_check[t] then throws
					// ArrayIndexOutOfBoundsException.
					if(t>=P.T_TATE)System.out.print("---w- ");
					if(one_check[t]==1)
					count++;
					// Example with four rows and entries 2 then 0: the first pick is row 2; rows
					// 0, 1 and 3 remain free, so the second pick is row 0.
					if(count==1+arry[total_ob+k]){one[k]=t;one_check[t]=0;break;}
				}
			}
			for(int k=0;k<P.NICHI[s];k++)
			{
				h_gene[one[k]][s]=1;//日勤
			}
			
			for(int k=P.NICHI[s];k<P.NICHI[s]+P.SHIN[s];k++)
			{
				h_gene[one[k]][s]=2;//深夜勤
			}
			
			for(int k=P.NICHI[s]+P.SHIN[s] ;k<P.one_day[s];k++)
			{
				h_gene[one[k]][s]=3;//夜勤
			}

			// Advances to the slice of the array that belongs to the next column.
			total_ob=total_ob+P.one_day[s];
		}
	}
	
	/**
	 * Two entries per cell; an unlisted pair such as 1,2 leaves that cell with whatever h_gene
	 * held before, because the grid is not cleared here.
	 */
	public static void table_henkan_f1(int[] arry)
	{
		int gene_c=0;
		for(int s=0;s<P.T_TATE;s++)
		{
			for(int k=0;k<P.T_YOKO;k++)
			{
				if(arry[gene_c]==1 && arry[gene_c+1]==1){h_gene[s][k]=3;}//三直				
				if(arry[gene_c]==1 && arry[gene_c+1]==0){h_gene[s][k]=2;}//夜勤専従				
				if(arry[gene_c]==0 && arry[gene_c+1]==1){h_gene[s][k]=1;}//日勤専従
				if(arry[gene_c]==0 && arry[gene_c+1]==0){h_gene[s][k]=0;}
				if(arry[gene_c]==2 && arry[gene_c+1]==2){h_gene[s][k]=4;}				
				if(arry[gene_c]==3 && arry[gene_c+1]==3){h_gene[s][k]=5;}				
				if(arry[gene_c]==4 && arry[gene_c+1]==4){h_gene[s][k]=6;}				
				gene_c+=2;				
			}			
		}		
	}

	/**
	 * Decodes the array, then returns the sum of F_yoko, F_pattern, F_even and F_kinshi. F_tate is
	 * computed and stored, but it only feeds the TATE_H_zero counter. A P.CODING outside 1 to 3
	 * scores the grid left by an earlier call.
	 */
	public static double fit_nurse2(int[] arry)
	{
		
		int gene_c=0;
		int e_work=0;
		int count_yasumi=0;
		int count_yakin=0;
		int kintou=0;
	
	
	int[] tate_0 =new int[P.yoko_b];
	int[] tate_1 =new int[P.yoko_b];
	int[] tate_2 =new int[P.yoko_b];
	int[] tate_3 =new int[P.yoko_b];
	int[] yoko_0 =new int[P.T_TATE];
	int[] yoko_1 =new int[P.T_TATE];
	int[] yoko_2 =new int[P.T_TATE];
	int[] yoko_3 =new int[P.T_TATE];
	int[] p_point =new int[P.T_TATE];
	int[] kinshi_point =new int[P.T_TATE];
	int[][] yoko_seiyaku =new int [P.T_TATE][3];

	P.F_yoko=0;
	P.F_tate=0;
	P.renkin_total=0;
	P.F_pattern=0;
	P.F_even=0;
	P.F_kinshi=0;
	
	
	for(int s=0;s<P.T_TATE;s++)
	{yoko_seiyaku[s][0]=2;	yoko_seiyaku[s][1]=2;yoko_seiyaku[s][2]=2;}
	
	int tate_seiyaku1=2;
	int tate_seiyaku2=2;
	int tate_seiyaku3=2;

	if(P.CODING==1)table_henkan_f1(arry);
	if(P.CODING==2)table_henkan_f2(arry);
	// The fixed column indices below reach column 24, so P.yoko_b must be at least 25.
	if(P.CODING==3) table_henkan_f3(arry);
	
//禁止パターン
	for(int s=0;s<P.T_TATE;s++)	
	{	
		// Each matching group adds 10; the groups start at columns 0, 7, 14 and 21.
		if((h_gene[s][0]==1 || h_gene[s][1]==1 || h_gene[s][2]==1) && h_gene[s][3]==2)
		{kinshi_point[s]+=10;}
		if((h_gene[s][7]==1 || h_gene[s][8]==1)&& h_gene[s][9]==2)
		{kinshi_point[s]+=10;}	
		if((h_gene[s][14]==1 || h_gene[s][15]==1)&& h_gene[s][16]==2)
		{kinshi_point[s]+=10;}			
		if((h_gene[s][21]==1 || h_gene[s][22]==1 || h_gene[s][23]==1)&& h_gene[s][24]==2)
		{kinshi_point[s]+=10;}	
		if(h_gene[s][0]==1 && h_gene[s][1]==1&& h_gene[s][2]==1)
		{kinshi_point[s]+=10;}
		if(h_gene[s][7]==1 && h_gene[s][8]==1)
		{kinshi_point[s]+=10;}	
		if(h_gene[s][14]==1 && h_gene[s][15]==1)
		{kinshi_point[s]+=10;}			
		if(h_gene[s][21]==1 && h_gene[s][22]==1 && h_gene[s][23]==1)
		{kinshi_point[s]+=10;}	
	}
	
	for(int s=0;s<P.T_TATE;s++)//夜勤で三勤を禁止　ついでに日勤で夜勤
	{
		for(int k=0;k<P.T_YOKO-1;k++)
		{
				// These checks must run before the collapse below, because they look for codes 4
				// and 6, which the collapse removes.
				if(h_gene[s][k]==	6&&h_gene[s][k+1]==2)
				{kinshi_point[s]+=10;}
		}			
	}
	for(int s=0;s<P.T_TATE;s++)//夜勤で三勤を禁止　ついでに日勤で夜勤
	{
		for(int k=1;k<P.T_YOKO;k++)
		{
				if(h_gene[s][k]==4&&h_gene[s][k-1]==3)
				{kinshi_point[s]+=10;}
		}			
	}
	
	// After this loop only codes 0 to 3 remain, both for the counts below and for later readers of
	// h_gene.
	for(int s=0;s<P.T_TATE;s++)
	{
		for(int k=0;k<P.T_YOKO;k++)
		{if(h_gene[s][k]==4){h_gene[s][k]=0;}
			if(h_gene[s][k]==5){h_gene[s][k]=1;}
			if(h_gene[s][k]==6){h_gene[s][k]=1;}
		}
	}
	for(int k=0;k<P.T_YOKO;k++)
	{
		for(int s=0;s<P.T_TATE;s++)
		{
			if(h_gene[s][k]==1)tate_1[k]++;
			if(h_gene[s][k]==2)tate_2[k]++;
			if(h_gene[s][k]==3)tate_3[k]++;
			if(h_gene[s][k]==0)tate_0[k]++;
		}
	}
	for(int s=0;s<P.T_TATE;s++)
	{
		for(int k=0;k<P.T_YOKO;k++)
		{
			if(h_gene[s][k]==1)yoko_1[s]++;
			if(h_gene[s][k]==2)yoko_2[s]++;
			if(h_gene[s][k]==3)yoko_3[s]++;
			if(h_gene[s][k]==0)yoko_0[s]++;
		}		
	}

	
	for(int s=0;s<P.T_TATE;s++)
	{
		// The windows overlap, so one row can match several triples: 3,1,0,0,2 adds 7 for 3,1,0
		// and 7 for 0,0,2. The first two rules add nothing.
		for(int k=0;k<P.T_YOKO-2;k++)	
		{		
			if(h_gene[s][k]==1&&h_gene[s][k+1]==2&&h_gene[s][k+2]==3)
			{p_point[s]+=0;}
			if(h_gene[s][k]==2&&h_gene[s][k+1]==0&&h_gene[s][k+2]==0)
			{p_point[s]+=0;}
			

			if(h_gene[s][k]==3&&h_gene[s][k+1]==0&&h_gene[s][k+2]==1)
			{p_point[s]+=1;}
			if(h_gene[s][k]==0&&h_gene[s][k+1]==1&&h_gene[s][k+2]==2)
			{p_point[s]+=1;}
		
			if(h_gene[s][k]==1&&h_gene[s][k+1]==3&&h_gene[s][k+2]==3)
			{p_point[s]+=2;}
			if(h_gene[s][k]==0&&h_gene[s][k+1]==1&&h_gene[s][k+2]==3)
			{p_point[s]+=2;}		
			
			if(h_gene[s][k]==0&&h_gene[s][k+1]==0&&h_gene[s][k+2]==2)
			{p_point[s]+=7;}		
			if(h_gene[s][k]==3&&h_gene[s][k+1]==1&&h_gene[s][k+2]==0)
			{p_point[s]+=7;}		
		}		
	}
	kintou=0;
	for(int s=0;s<P.T_TATE;s++)
	{
		// Each six-cell window adds 1 if it has no 0 and another 1 if more than four of its cells
		// are 2 or 3; a row of T_YOKO cells has T_YOKO−5 windows, for example 23 when T_YOKO is
		// 28.
		for(int k=0;k<P.T_YOKO-5;k++)	
		{						
			count_yasumi=0;count_yakin=0;
			
			if(h_gene[s][k]==0){count_yasumi++;}
			if(h_gene[s][k+1]==0){count_yasumi++;}
			if(h_gene[s][k+2]==0){count_yasumi++;}
			if(h_gene[s][k+3]==0){count_yasumi++;}
			if(h_gene[s][k+4]==0){count_yasumi++;}
			if(h_gene[s][k+5]==0){count_yasumi++;}

			if(h_gene[s][k]==2||h_gene[s][k]==3){count_yakin++;}
			if(h_gene[s][k+1]==2||h_gene[s][k+1]==3){count_yakin++;}
			if(h_gene[s][k+2]==2||h_gene[s][k+2]==3){count_yakin++;}
			if(h_gene[s][k+3]==2||h_gene[s][k+3]==3){count_yakin++;}
			if(h_gene[s][k+4]==2||h_gene[s][k+4]==3){count_yakin++;}
			if(h_gene[s][k+5]==2||h_gene[s][k+5]==3){count_yakin++;}

			if(count_yasumi==0){kintou++;}
			if(count_yakin>4)kintou++;
		}		
	}
		
	
	P.F_even=kintou;
	
	
	
	for(int s=0;s<P.T_TATE;s++)
	{
		P.F_kinshi+=kinshi_point[s];
	}
	
	for(int s=0;s<P.T_TATE;s++)
	{
		P.F_pattern+=p_point[s];
	}
	
	
	for(int k=0;k<P.T_YOKO;k++)
	{
		 // The same table cells and conversion rules as in seiyaku_check, so a non-numeric cell
		 // throws here as well.
		 tate_seiyaku1=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+2+5+P.T_TATE, 0+P.Y+1+k)));
		 tate_seiyaku2=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+3+5+P.T_TATE, 0+P.Y+1+k)));
		 tate_seiyaku3=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+4+5+P.T_TATE, 0+P.Y+1+k)));
	
		
		P.F_tate+=Math.abs(tate_seiyaku1-tate_1[k]);	
		P.F_tate+=Math.abs(tate_seiyaku2-tate_2[k]);	
		P.F_tate+=Math.abs(tate_seiyaku3-tate_3[k]);							
	}
		
	for(int s=0;s<P.T_TATE;s++)
	{
		int sa0=0;
		int sa1=0;
		int sa2=0;
		int sa3=0;

		
		int yoko_seiyaku1=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+1+s, P.Y+2+P.T_YOKO+5)));
		int yoko_seiyaku2=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+1+s, P.Y+2+P.T_YOKO+6)));
		int yoko_seiyaku3=Integer.valueOf(String.valueOf(Table.tb.getValueAt(P.X+1+s, P.Y+2+P.T_YOKO+7)));
		// Code 0 uses the target P.No_YASUMI and a symmetric absolute deviation, while codes 1 to
		// 3 use the reduced surplus rule below.
		int yoko_seiyaku0=P.No_YASUMI;
		
		
		if(yoko_seiyaku1-yoko_1[s]>=0)sa1=Math.abs(yoko_seiyaku1-yoko_1[s]);
		else sa1=Math.abs(yoko_seiyaku1-yoko_1[s])-1;
		if(yoko_seiyaku2-yoko_2[s]>=0)sa2=Math.abs(yoko_seiyaku2-yoko_2[s]);
		else sa2=Math.abs(yoko_seiyaku2-yoko_2[s])-1;
		if(yoko_seiyaku3-yoko_3[s]>=0)sa3=Math.abs(yoko_seiyaku3-yoko_3[s]);
		else sa3=Math.abs(yoko_seiyaku3-yoko_3[s])-1;	
		sa0=Math.abs(yoko_seiyaku0-yoko_0[s]);	
		
		P.F_yoko+=sa0;		
		P.F_yoko+=sa1;
		P.F_yoko+=sa2;
		P.F_yoko+=sa3;
					
	}
	// These counters are never reset here, so they accumulate over every evaluation.
	if(P.F_tate==0)P.TATE_H_zero++;
	if(P.F_yoko==0)P.YOKO_H_zero++;
	
	return P.F_yoko+P.F_pattern+P.F_even+P.F_kinshi;
	}

/**
 * Reads P.city·(P.city−1) entries as the off-diagonal cells of an adjacency matrix. Penalties are
 * 20 per unit of degree deviation from 2, 10 per unmatched ordered pair, and 4 per unit of
 * Euclidean length summed over each undirected edge once. A valid symmetric degree-2 matrix also
 * adds 5·f_len.
 */
static double	fit_tsp(int[] arry)
{	
	int[][] stock=new int[P.city*P.city][2];
	int[] one_count_tate=new int [P.city];
	int[] one_count_yoko=new int [P.city];
	int gene_c=0;
	
	int not_taisyou=0;
	int r_count=0;
	int skip=0;
	int len=0;
	int b_city=0;

	double f_yoko=0;
	double f_tate=0;
	double f_len=0;
	double p=0;
	
	for(int s=0;s<P.city;s++)
	{
		for(int k=0;k<P.city;k++)
		{
			if(s!=k)
			{
				gene[s][k]=arry[gene_c];
				gene_c++;
			}
			else gene[s][k]=0;
		}	
	}

		for(int s=0;s<P.city;s++)
		{
			for(int k=0;k<P.city;k++)
			{
			if(gene[s][k]==1)one_count_yoko[s]++;
			}
		}
	
		for(int k=0;k<P.city;k++)	
		{
			for(int s=0;s<P.city;s++)
			{if(gene[s][k]==1)one_count_tate[k]++;
			}
		}
	

		for(int k=0;k<P.city;k++)
		f_tate+=Math.abs(2-one_count_tate[k]);//違反数、

		
		for(int s=0;s<P.city;s++)
		f_yoko+=Math.abs(2-one_count_yoko[s]);//違反数、


 
///////////////////////非対称
		
	for(int s=0;s<P.city;s++)
	for(int k=0;k<P.city;k++)
		if(	gene[s][k]!=gene[k][s])not_taisyou++;


	// stock records each edge already measured, so the reverse direction k,s is skipped and a
	// symmetric edge is counted once.
	for(int s=0;s<P.city;s++)
	for(int k=0;k<P.city;k++)
		{
		if(gene[s][k]==1)
		{
			skip=0;
			for(int t=0;t<r_count;t++)
			{
				if(stock[t][0]==k&&stock[t][1]==s)skip=1;	
			}
			if(skip!=1)
			{
			double dx=Math.abs(P.CITY_p[s][0]-P.CITY_p[k][0]);	
			double dy=Math.abs(P.CITY_p[s][1]-P.CITY_p[k][1]);
			dx=Math.pow(dx, 2);dy=Math.pow(dy, 2);
			p+=Math.sqrt(dx+dy);
			stock[r_count][0]=s;
			stock[r_count][1]=k;
			r_count++;
			}
		}
		}

		
	// Entered only when every row and column has exactly two ones and the matrix is symmetric.
	if((f_yoko+f_tate+not_taisyou)==0)
	{
		b_city=0;
	int	city_no=first_city();
	len=1;

	 for(int i=0;i<P.city-1;i++)
	 {
		int temp = city_no ;
        city_no = next_city(city_no,b_city) ;
        b_city=temp;
        len++;
        if(city_no==0)break;
	 }
	 // After a walk that returns to city 0, city_no is 0, so f_len is minus the length of the
	 // cycle through 0. Two 3-cycles among 6 cities give −3, while a single 6-city cycle gives −6,
	 // which lowers the result more.
	 f_len=city_no-len;
	}
	
	
	return (f_yoko+f_tate)*20+not_taisyou*10+f_len*5+p*4;	
}
	
/**
 * Returns the highest-index neighbour of c1 other than b_city, or 0 if there is none.
 */
static int next_city(int c1,int b_city)
{
    int c2 = 0 ;
    for(int k=0;k<P.city;k++)
    	{
    	if(gene[c1][k]==1 && k!=b_city) c2=k ;
    	}
    return c2 ;
}
/**
 * Returns the highest-index neighbour of city 0, or 0 if city 0 has none.
 */
static int first_city()
{
    int c2 = 0 ;
    for(int k=0;k<P.city;k++)
    	{
    	if(gene[0][k]==1) c2=k ;    	
    	}
    return c2 ;
}

}
