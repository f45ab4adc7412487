/*
 * An interactive DE in which a person compares, for individual no, its target vector with a trial
 * vector and keeps one. main fills P.dalvarix_R with random genes, wires both buttons and the
 * number field to one listener, opens the windows and shows the first pair. Each click either
 * counts a vote for the parent in its fitness or copies the trial over it, then moves no on and
 * calls hyouji, which builds the next pair and refreshes statistics and drawings.
 */
package rde;

import bde.Discrete_DE;

import dalvarix.B_Dalvarix;

import in.Dalvarix_panel;
import in.IDE_all_dalvarix;
import in.IDE_hikaku;
import in.Output;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import para.P;

//==============対話型DE: 人が親と子を選ぶ=====================================================
public class I_Discrete_DE implements ActionListener {

	public static JButton button_oya = new JButton("親");	//親を残す
	public static JButton button_ko = new JButton("子");	//子を採る

	static int no;//比較中の個体番号

	/**
	* mainメソッド
	 * @param args
	 */
	public static void main(String args[]){
		// Overrides the shared gene count; vectors keep their init_Ob length, so only the first 21
		// genes are used.
		P.Ob=21;//7色 x RGB
		P.dalvarix_R=new B_Dalvarix[P.DALVARIX_MAX];
		for(int i=0;i<P.DALVARIX_MAX;i++){
			P.dalvarix_R[i]=new B_Dalvarix();
			// Starting genes lie in 0..199.
			for(int j=0;j<P.Ob;j++)P.dalvarix_R[i].vector[j]=(int)(Math.random()*200);
		}
		P.max_dalvarix_R=new B_Dalvarix();
		P.worst_dalvarix_R=new B_Dalvarix();
		P.before_make=1;

		I_Discrete_DE ide=new I_Discrete_DE();
		button_oya.addActionListener(ide);
		button_ko.addActionListener(ide);
		// The number field shares this listener, so actionPerformed checks the source first.
		IDE_hikaku.dalvarix_no.addActionListener(ide);

		new IDE_hikaku();
		new Dalvarix_panel();
		new Output();
		new IDE_all_dalvarix();
		hyouji();
	}

	//標的ベクトルと試行ベクトル (DE/rand/1/bin)
	static void make_pair(int i){
		int[] r=Discrete_DE.rand_no(P.DALVARIX_MAX,i,3);
		int j_rand=(int)(Math.random()*P.Ob);
		for(int j=0;j<P.Ob;j++){
			P.target_vector_R[j]=P.dalvarix_R[i].vector[j];
			double v=P.target_vector_R[j];
			if(Math.random()<P.CR || j==j_rand){
				// Example: S 0.5, r0 100, r1 50, r2 150 gives 100+0.5*(50-150)=50.
				v=P.dalvarix_R[r[0]].vector[j]+P.S*(P.dalvarix_R[r[1]].vector[j]-P.dalvarix_R[r[2]].vector[j]);
			}
			// Clamped to 0..255 but not rounded; taking the child truncates with (int).
			P.trial_vector_R[j]=Math.max(0,Math.min(255,v));
		}
	}

	//ボタンと個体番号の入力
	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource().equals(IDE_hikaku.dalvarix_no)){
			no=Integer.valueOf(IDE_hikaku.dalvarix_no.getText()).intValue();
			hyouji();
			return;
		}
		B_Dalvarix d=P.dalvarix_R[no];
		//親: 選ばれた回数+1
		if(ae.getSource().equals(button_oya))d.fitness++;
		//子: 試行ベクトルと入れ替え
		if(ae.getSource().equals(button_ko)){
			for(int j=0;j<P.Ob;j++)d.vector[j]=(int)P.trial_vector_R[j];
			d.g_c++;
			P.irekae_count++;
		}
		P.hikaku_count++;
		// After the last individual, no wraps to 0 and counts one generation.
		no++;
		if(no>=P.DALVARIX_MAX){
			no=0;
			P.G++;
		}
		hyouji();
	}

	//個体noの組を作って再表示
	static void hyouji(){
		IDE_hikaku.dalvarix_no.setText(""+no);
		make_pair(no);
		// Statistics run over dalvarix_R into the _R copies, not the roster population.
		Discrete_DE.toukei(P.dalvarix_R,P.DALVARIX_MAX,P.max_dalvarix_R,P.worst_dalvarix_R);
		Output.get_value_R();
		IDE_hikaku.canvas.repaint();
		Dalvarix_panel.canvas.repaint();
	}
}
