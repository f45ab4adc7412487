package bde;

import dalvarix.B_Dalvarix;

import para.P;

//Con_DE: 1世代に標的1個体, 試行1個
public class Con_DE extends Discrete_DE {

	public void main_con(){
		int i=(int)(Math.random()*DALVARIX_MAX);
		B_Dalvarix trial=new B_Dalvarix();
		trial.vector=make_trial(i);
		sentaku(trial,P.dalvarix_B[i]);
		sedai_end();
	}
}
