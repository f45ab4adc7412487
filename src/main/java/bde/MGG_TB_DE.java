package bde;

import dalvarix.B_Dalvarix;

import para.P;

/**
 * MGG_TB (P.AL_NO 2): the parents' places go to the best of the family and a tournament winner
 * among the rest. MGG_T (P.AL_NO 3): to two tournament winners.
 */
public class MGG_TB_DE extends Discrete_DE {

	public void main_MGG_TB(){
		int[] oya=rand_no(DALVARIX_MAX,-1,2);
		//家族: 親2個体と子KAZOKU_MAX個体
		B_Dalvarix[] kazoku=new B_Dalvarix[2+P.KAZOKU_MAX];
		for(int i=0;i<kazoku.length;i++){
			if(i<2){
				kazoku[i]=new B_Dalvarix();
				copy(P.dalvarix_B[oya[i]],kazoku[i]);
			}else kazoku[i]=make_trial(oya[0]);
			hyouka(kazoku[i]);
		}
		P.total_G+=kazoku.length;

		int first;
		if(P.AL_NO==2)first=best_no(kazoku,kazoku.length);
		else first=tournament(kazoku,-1);
		int second=tournament(kazoku,first);
		okikae(kazoku,first,oya[0]);
		okikae(kazoku,second,oya[1]);
		sedai_end();
	}

	//トーナメント (サイズはcombo_T), nozokuは除く
	static int tournament(B_Dalvarix[] kazoku,int nozoku){
		int win=-1;
		for(int t=0;t<P.T_no+2;t++){
			int k;
			do k=(int)(Math.random()*kazoku.length); while(k==nozoku);
			if(win==-1 || !hikaku(kazoku[win],kazoku[k]))win=k;
		}
		return win;
	}

	//親の場所に家族のk番目を戻す. 子なら入れ替え
	static void okikae(B_Dalvarix[] kazoku,int k,int place){
		P.hikaku_count++;
		if(k<2)copy(kazoku[k],P.dalvarix_B[place]);
		else shinka(kazoku[k],P.dalvarix_B[place]);
	}
}
