/*
 * JUnit checks of Discrete_DE on the shared static population. The population and Table are built
 * once; before each test the parameters are reset to 30 individuals, S 0.5, CR 0.9 and exp
 * crossover, hani is rebuilt, and base, difference count, comparison mode and weights are set to
 * rand, one difference, fitness and 1. The tests take the gene count as 437 and drive static
 * methods directly, tracing crossover, clamped mutation, weighted fitness, selection, statistics,
 * ranks and the MGG placement helpers against worked numbers.
 */
package bde;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import dalvarix.B_Dalvarix;
import function.Func_B;
import in.Table;
import para.P;

public class Discrete_DETest {
	/**
	 * Static fields carry over between tests, so parameter() resets what each test depends on.
	 */
	static Discrete_DE de = new Discrete_DE();

	@BeforeClass
	public static void table() {
		P.make_dalvarix_B();
		new Table();
	}

	@Before
	public void parameter() {
		de.get_parameter(P.init_Ob, 25, 30, 0.5, 0.9, 0);
		de.nsp_init_pop();
		P.B_no = 0;
		P.D_no = 0;
		P.H_Direciton = 0;
		P.W_1 = P.W_2 = P.W_3 = 1;
	}

	/** Target 0 all zeros, every other individual all ones, so a trial gene is 1 exactly where it came from the mutant. */
	static int ones_in_trial(int C_flag, double CR) {
		// Mutant genes are 1+S*(1-1)=1, so counting ones counts genes taken from the mutant.
		for (int i = 0; i < 30; i++) Arrays.fill(P.dalvarix_B[i].vector, i == 0 ? 0 : 1);
		Discrete_DE.C_flag = C_flag;
		Discrete_DE.CR = CR;
		int[] trial = Discrete_DE.make_trial(0).vector;
		int ones = 0;
		for (int j = 0; j < Discrete_DE.Ob; j++) ones += trial[j];
		return ones;
	}

	@Test
	public void crossoverTakesAtLeastOneMutantGene() {
		// CR 0 takes only the forced gene; CR 1 takes all 437, bin through the condition and exp
		// through the L<Ob limit.
		assertEquals(1, ones_in_trial(1, 0));
		assertEquals(437, ones_in_trial(1, 1));
		assertEquals(1, ones_in_trial(0, 0));
		assertEquals(437, ones_in_trial(0, 1));
		// The target itself is never written by make_trial.
		assertEquals(0, P.dalvarix_B[0].vector[0]);
	}

	@Test
	public void expCopiesOneUnbrokenRun() {
		// Called only to load the population and CR 0.95; its trial is discarded.
		ones_in_trial(0, 0.95);
		int[] trial = Discrete_DE.make_trial(0).vector;
		int starts = 0;
		// A run start is a 1 after a 0, checking gene 436 before gene 0 so a run wrapping past the
		// end counts once.
		for (int j = 0; j < 437; j++) if (trial[j] == 1 && trial[(j + 436) % 437] == 0) starts++;
		assertEquals(1, starts);
	}

	@Test
	public void genesStayInTheRangeOfFreeRows() {
		// First gene of a day gets 22, the day's last gets 23-one_day[0], and the next day starts
		// again at 22.
		assertEquals(22, Discrete_DE.hani[0]);
		assertEquals(23 - P.one_day[0], Discrete_DE.hani[P.one_day[0] - 1]);
		assertEquals(22, Discrete_DE.hani[P.one_day[0]]);
		de.nsp_init_pop3();
		for (int i = 0; i < 30; i++)
			for (int j = 0; j < 437; j++)
				assertTrue(P.dalvarix_B[i].vector[j] >= 0 && P.dalvarix_B[i].vector[j] <= Discrete_DE.hani[j]);

		// Base index 0, difference of indices 1 and 2.
		int[] r = { 0, 1, 2 };
		Discrete_DE.S = 1;
		P.dalvarix_B[0].vector[5] = 20;
		P.dalvarix_B[1].vector[5] = 20;
		P.dalvarix_B[2].vector[5] = 0;
		// 20+1*(20-0)=40 is clamped down to hani[5].
		assertEquals(Discrete_DE.hani[5], Discrete_DE.mutant(5, 0, r));
		P.dalvarix_B[0].vector[5] = 0;
		P.dalvarix_B[1].vector[5] = 0;
		P.dalvarix_B[2].vector[5] = 20;
		// 0+1*(0-20)=-20 is clamped up to 0.
		assertEquals(0, Discrete_DE.mutant(5, 0, r));
		Discrete_DE.S = 0.5;
		P.dalvarix_B[0].vector[5] = 3;
		P.dalvarix_B[1].vector[5] = 2;
		P.dalvarix_B[2].vector[5] = 1;
		// 3+0.5*(2-1)=3.5 rounds to 4.
		assertEquals(4, Discrete_DE.mutant(5, 0, r));
	}

	@Test
	public void fitnessIsWeightedSumOfH1H2H3() {
		de.nsp_init_pop3();
		B_Dalvarix d = P.dalvarix_B[0];
		Discrete_DE.hyouka(d);
		// With unit weights the stored fitness equals Func's return value.
		assertEquals(Func_B.Func(d.vector), d.fitness, 0);
		assertEquals(P.F_yoko, d.H1, 0);
		assertEquals(P.F_pattern, d.H2, 0);
		assertEquals(P.F_kinshi + P.F_even, d.H3, 0);
		P.W_1 = 2;
		P.W_2 = 3;
		// toukei refits with weights 2, 3, 1 without re-evaluating.
		Discrete_DE.toukei();
		assertEquals(2 * d.H1 + 3 * d.H2 + d.H3, d.fitness, 0);
	}

	@Test
	public void selectionKeepsTrialThatIsNotWorse() {
		B_Dalvarix a = new B_Dalvarix(), b = new B_Dalvarix();
		a.fitness = 10; a.H1 = 5; a.H2 = 1; a.H3 = 4;
		b.fitness = 9;  b.H1 = 5; b.H2 = 2; b.H3 = 2;
		// Fitness 10 vs 9 fails, H1 5 vs 5 ties and passes, H2 1 vs 2 passes, H3 4 vs 2 fails.
		assertFalse(Discrete_DE.hikaku(a, b));
		P.H_Direciton = 1;
		assertTrue(Discrete_DE.hikaku(a, b));
		P.H_Direciton = 2;
		assertTrue(Discrete_DE.hikaku(a, b));
		P.H_Direciton = 3;
		assertFalse(Discrete_DE.hikaku(a, b));

		P.H_Direciton = 0;
		de.nsp_init_pop3();
		B_Dalvarix target = P.dalvarix_B[0];
		int[] old = target.vector.clone();
		// A fitness of -1 makes the trial expected to lose, so the target is kept.
		target.fitness = -1;
		int irekae = P.irekae_count, hikaku = P.hikaku_count;
		B_Dalvarix trial = Discrete_DE.make_trial(0);
		Discrete_DE.sentaku(trial, target);
		assertArrayEquals(old, target.vector);
		assertEquals(irekae, P.irekae_count);
		// The comparison is counted even when nothing is replaced.
		assertEquals(hikaku + 1, P.hikaku_count);

		// The trial now wins and the place's count goes from 4 to 5.
		target.fitness = Double.MAX_VALUE;
		target.g_c = 4;
		Discrete_DE.sentaku(trial, target);
		assertArrayEquals(trial.vector, target.vector);
		assertEquals(5, target.g_c);
		assertEquals(irekae + 1, P.irekae_count);
	}

	@Test
	public void statisticsCopyLowestAndHighestAndRankNonDominated() {
		// Three individuals, so toukei reads only the three set up below.
		de.get_parameter(P.init_Ob, 25, 3, 0.5, 0.9, 0);
		double[][] h = { { 1, 1, 1 }, { 2, 2, 2 }, { 0, 5, 0 } };
		for (int i = 0; i < 3; i++) {
			P.dalvarix_B[i].H1 = h[i][0];
			P.dalvarix_B[i].H2 = h[i][1];
			P.dalvarix_B[i].H3 = h[i][2];
			P.dalvarix_B[i].g_c = i;
		}
		Discrete_DE.toukei();
		// Fitness 3, 6, 5: lowest at index 0, highest at index 1, mean 14/3, mean count
		// (0+1+2)/3=1.
		assertEquals(3, P.worst_dalvarix_B.fitness, 0);
		assertEquals(0, P.worst_dalvarix_B.g_c);
		assertEquals(6, P.max_dalvarix_B.fitness, 0);
		assertEquals(1, P.max_dalvarix_B.g_c);
		assertEquals(14 / 3.0, P.ave_fit, 1e-9);
		assertEquals((9 + 36 + 25) / 3.0 - 14 * 14 / 9.0, P.bunsan, 1e-9);
		assertEquals(1, P.ave_evo_lv, 1e-9);
		// (2,2,2) is dominated only by (1,1,1); the other two are dominated by nobody.
		assertEquals(1, P.dalvarix_B[0].rank);
		assertEquals(2, P.dalvarix_B[1].rank);
		assertEquals(1, P.dalvarix_B[2].rank);
		// return_max_fit gives the lowest fitness, here 3.
		assertEquals(3.0, de.return_max_fit(), 0);
	}

	@Test
	public void mggPlacesChildAsReplacementAndParentAsCopy() {
		B_Dalvarix[] kazoku = new B_Dalvarix[4];
		for (int i = 0; i < 4; i++) {
			kazoku[i] = new B_Dalvarix();
			kazoku[i].vector[0] = 10 + i;
			// Fitness 4, 3, 2, 1 makes index 3 the best.
			kazoku[i].fitness = 4 - i;
			kazoku[i].g_c = 7;
		}
		P.T_no = 2;
		// T_no 2 means four draws, and the excluded index must never win.
		for (int t = 0; t < 50; t++) assertNotEquals(3, MGG_TB_DE.tournament(kazoku, 3));
		assertEquals(3, Discrete_DE.best_no(kazoku, 4));

		P.dalvarix_B[5].g_c = 2;
		int irekae = P.irekae_count;
		// A child (index 2) replaces the place: gene 12 and count 2+1=3.
		MGG_TB_DE.okikae(kazoku, 2, 5);
		assertEquals(12, P.dalvarix_B[5].vector[0]);
		assertEquals(3, P.dalvarix_B[5].g_c);
		assertEquals(irekae + 1, P.irekae_count);
		// A parent (index 1) is copied as is: its count 7 comes along and no replacement is
		// counted.
		MGG_TB_DE.okikae(kazoku, 1, 5);
		assertEquals(11, P.dalvarix_B[5].vector[0]);
		assertEquals(7, P.dalvarix_B[5].g_c);
		assertEquals(irekae + 1, P.irekae_count);
	}
}
