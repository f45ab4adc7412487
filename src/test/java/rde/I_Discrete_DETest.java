/*
 * GUI tests of the interactive DE, started once through main so all state carries from one test to
 * the next. enter types an individual number and fires the field's action, and click presses a
 * button on the event thread. The checks cover taking the child, keeping the parent with its vote
 * and wrap to generation G+1, and the shown pair matching the chosen individual with trial genes
 * clamped to 0..255.
 */
package rde;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import in.IDE_hikaku;
import in.Output;
import para.P;

public class I_Discrete_DETest {

	@BeforeClass
	public static void start() {
		I_Discrete_DE.main(new String[0]);
	}

	static void click(AbstractButton b) throws Exception {
		SwingUtilities.invokeAndWait(b::doClick);
	}

	static void enter(String no) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			IDE_hikaku.dalvarix_no.setText(no);
			// postActionEvent fires the listener as pressing Enter would.
			IDE_hikaku.dalvarix_no.postActionEvent();
		});
	}

	static int[] genes(double[] v) {
		int[] g = new int[P.Ob];
		// Truncates like the child button, so arrays compare gene for gene.
		for (int j = 0; j < P.Ob; j++) g[j] = (int) v[j];
		return g;
	}

	@Test
	public void koTakesTheChild() throws Exception {
		enter("3");
		int[] trial = genes(P.trial_vector_R);
		click(I_Discrete_DE.button_ko);
		// Only the first Ob genes are compared, as vectors are longer.
		assertArrayEquals(trial, Arrays.copyOf(P.dalvarix_R[3].vector, P.Ob));
		// Count 1 and "1" replacements assume no earlier child click on this individual or in this
		// run.
		assertEquals(1, P.dalvarix_R[3].g_c);
		assertEquals("1", Output.text_irekae.getText());
		// The next pair is built for individual 4.
		assertEquals("4", IDE_hikaku.dalvarix_no.getText());
		assertArrayEquals(Arrays.copyOf(P.dalvarix_R[4].vector, P.Ob), genes(P.target_vector_R));
	}

	@Test
	public void oyaKeepsTheParent() throws Exception {
		// The last individual, so the click wraps no to 0 and raises G by one.
		enter("" + (P.DALVARIX_MAX - 1));
		int[] parent = P.dalvarix_R[P.DALVARIX_MAX - 1].vector.clone();
		int hikaku = P.hikaku_count, g = P.G;
		click(I_Discrete_DE.button_oya);
		assertArrayEquals(parent, P.dalvarix_R[P.DALVARIX_MAX - 1].vector);
		assertEquals(1, P.dalvarix_R[P.DALVARIX_MAX - 1].fitness, 0);
		// The one vote makes this individual the highest-fitness one, as the others have no votes.
		assertEquals(1, P.max_dalvarix_R.fitness, 0);
		assertEquals(hikaku + 1, P.hikaku_count);
		assertEquals("0", IDE_hikaku.dalvarix_no.getText());
		assertEquals(g + 1, P.G);
	}

	@Test
	public void numberFieldShowsThatPair() throws Exception {
		enter("7");
		assertArrayEquals(Arrays.copyOf(P.dalvarix_R[7].vector, P.Ob), genes(P.target_vector_R));
		boolean changed = false;
		for (int j = 0; j < P.Ob; j++) {
			// Trial genes stay in the clamped 0..255 range.
			assertTrue(P.trial_vector_R[j] >= 0 && P.trial_vector_R[j] <= 255);
			changed |= P.trial_vector_R[j] != P.target_vector_R[j];
		}
		assertTrue(changed);
	}
}
