/*
 * Runs one steady-state DE step: one random target, trial, selection, statistics.
 */
package bde;

import para.P;

//Con_DE: 1世代に標的1個体, 試行1個
public class Con_DE extends Discrete_DE {

	public void main_con(){
		int i=(int)(Math.random()*DALVARIX_MAX);
		sentaku(make_trial(i),P.dalvarix_B[i]);
		sedai_end();
	}
}
