/*
 * GUI tests that start the nurse-roster program once and drive it as a user would, clicking
 * buttons on the event thread. run selects a model and generation limit, resets, notes the best
 * fitness and mean after reset, starts the run thread and waits for it. The checks cover the
 * windows and combo items, the best roster's score fields, the graph's place in the frame, one
 * file line per generation, evaluation and family counts per model, falling fitness, Start without
 * Reset, and pause, resume and terminate. All state is static and shared, so each run resets
 * through the GUI.
 */
package bde3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import draw.Draw_nurse;
import file.File1;
import function.Func_B;
import in.H_print;
import in.Table;
import in.Under;
import in.Upper;
import para.P;

public class NurseTest {
	static Nurse nurse;
	/** The population's mean fitness right after the last Reset of run. */
	static double first_ave;

	@BeforeClass
	public static void start() {
		// main opens the windows; the Nurse frame is then picked out of all open frames.
		Nurse.main(new String[0]);
		for (Frame f : Frame.getFrames()) if (f instanceof Nurse) nurse = (Nurse) f;
	}

	static void click(AbstractButton b) throws Exception {
		// invokeAndWait runs the click on the event thread and waits for its handlers.
		SwingUtilities.invokeAndWait(b::doClick);
	}

	/** Reset then Start with the given model and G_MAX, as a user does; returns the best fitness after Reset and keeps the mean in first_ave. */
	static double run(int model, int g_max) throws Exception {
		Upper.combo_model.setSelectedIndex(model);
		Under.text_init_G.setText("" + g_max);
		click(Under.button_reset1);
		// Lowest fitness right after reset, to compare with the end of the run.
		double first = P.worst_dalvarix_B.fitness;
		first_ave = P.ave_fit;
		click(Under.button_start);
		// Waits up to two minutes, then requires the thread to have ended at exactly g_max
		// generations.
		nurse.thread.join(120000);
		assertFalse(nurse.thread.isAlive());
		assertEquals(g_max, P.G);
		return first;
	}

	static List<String> items(JComboBox c) {
		List<String> l = new ArrayList<>();
		for (int i = 0; i < c.getItemCount(); i++) l.add("" + c.getItemAt(i));
		return l;
	}

	@Test
	public void startShowsFiveWindowsCombosAndTheBestRoster() throws Exception {
		List<String> titles = new ArrayList<>();
		for (Frame f : Frame.getFrames()) if (f.isVisible()) titles.add(f.getTitle());
		// The main title carries the 437-gene dimension.
		assertTrue(titles.containsAll(Arrays.asList("The Masterplan for NSP    (437) dimension", "H ",
				"Table: Best Fitness", "Result", "log")));
		assertEquals(Arrays.asList("DE", "Con_DE", "MGG_TB", "MGG_T"), items(Upper.combo_model));
		assertEquals(Arrays.asList("2", "3", "4"), items(Upper.combo_T));
		assertEquals(Arrays.asList("rand", "best"), items(Upper.combo_B));
		assertEquals(Arrays.asList("1", "2"), items(Upper.combo_D));
		// File output starts off.
		assertFalse(Upper.check1.isSelected());

		// On the event thread, the drawn best roster's H fields must match a fresh evaluation of
		// worst_dalvarix_B, which also refills the P.F_* fields.
		SwingUtilities.invokeAndWait(() -> {
			Draw_nurse.table_mini_dalvarix();
			double fit = Func_B.Func(P.worst_dalvarix_B.vector);
			assertEquals("" + P.F_yoko, Table.text_H1.getText());
			assertEquals("" + P.F_pattern, Table.text_H2.getText());
			assertEquals("" + (P.F_kinshi + P.F_even), Table.text_H3.getText());
			assertEquals("" + fit, Table.text_mini_fit.getText());
		});
	}

	/** c painted into an image of its size, as Swing paints it. */
	static BufferedImage paint(JComponent c) throws Exception {
		// The component needs a nonzero size, or the image cannot be created.
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics2D g = img.createGraphics();
			c.paint(g);
			g.dispose();
		});
		return img;
	}

	/** The first black row of column x from y0 down, or -1. */
	static int blackRow(BufferedImage img, int x, int y0) {
		// Masks off alpha, so black means RGB 0.
		for (int y = y0; y < img.getHeight(); y++) if ((img.getRGB(x, y) & 0xffffff) == 0) return y;
		return -1;
	}

	@Test
	public void graphAxisStaysInThePanelsPlaceInTheFrame() throws Exception {
		Draw_nurse p = null;
		for (Component c : nurse.getContentPane().getComponents()) if (c instanceof Draw_nurse) p = (Draw_nurse) c;
		Point at = SwingUtilities.convertPoint(p, 0, 0, nurse.getRootPane());
		// A column 20 pixels in from the panel's right edge.
		int x = p.getWidth() - 20;
		int row = blackRow(paint(p), x, 0);
		assertTrue(row > 0);
		// The same black row must appear at the panel's offset when the whole root pane is
		// painted.
		assertEquals(at.y + row, blackRow(paint(nurse.getRootPane()), at.x + x, at.y));
	}

	@Test
	public void fileOutputWritesOneLinePerGeneration() throws Exception {
		// Toggled on here and back off in finally, so other tests run without file output.
		click(Upper.check1);
		try {
			run(0, 15);
		} finally {
			click(Upper.check1);
		}
		List<String> lines = Files.readAllLines(Paths.get(File1.FILE_NAME));
		// Deleted after reading so later runs start from an empty file.
		new File(File1.FILE_NAME).delete();
		// 15 generations give 15 lines, and the last starts with 14, so the first line carries
		// generation 0.
		assertEquals(15, lines.size());
		assertEquals("14 " + P.H_COUNT + " " + P.worst_dalvarix_B.fitness + " " + P.worst_dalvarix_B.H1 + " "
				+ P.worst_dalvarix_B.H2 + " " + P.worst_dalvarix_B.H3, lines.get(14));
	}

	@Test
	public void modelDELowersBestFitness() throws Exception {
		double first = run(0, 20);
		assertTrue(P.worst_dalvarix_B.fitness < first);
		// 30 initial evaluations plus 30 per generation for 20 generations: 21*30=630.
		assertEquals(21 * 30, P.H_COUNT);
		assertEquals("" + P.worst_dalvarix_B.fitness, Under.label_best_fit.getText());
		assertEquals("best_fit:" + Nurse.nf.format(P.worst_dalvarix_B.fitness), H_print.best_fit.getText());
	}

	@Test
	public void modelCon_DELowersBestFitness() throws Exception {
		double first = run(1, 600);
		assertTrue(P.worst_dalvarix_B.fitness < first);
		// Con_DE evaluates 30 at reset and one trial per generation.
		assertEquals(30 + 600, P.H_COUNT);
	}

	@Test
	public void modelMGG_TBLowersBestFitness() throws Exception {
		double first = run(2, 200);
		assertTrue(P.worst_dalvarix_B.fitness < first);
		// Each MGG step adds a family of two parents plus KAZOKU_MAX children.
		assertEquals(200 * (2 + P.KAZOKU_MAX), P.total_G);
	}

	@Test
	public void modelMGG_TLowersMeanFitness() throws Exception {
		run(3, 300);
		// MGG_T is checked on the mean fitness rather than the best.
		assertTrue(P.ave_fit < first_ave);
		assertEquals(300 * (2 + P.KAZOKU_MAX), P.total_G);
	}

	@Test
	public void startWithoutResetStartsNoRun() throws Exception {
		// With exe_ok 0, Start must leave the thread and G unchanged.
		assertEquals(0, P.exe_ok);
		Thread before = nurse.thread;
		int g = P.G;
		click(Under.button_start);
		assertSame(before, nurse.thread);
		assertEquals(g, P.G);
	}

	@Test
	public void pauseHoldsTheRunAndTerminateEndsIt() throws Exception {
		Upper.combo_model.setSelectedIndex(1);
		// A limit far above what the test reaches, so only Terminate ends the run.
		Under.text_init_G.setText("1000000");
		click(Under.button_reset1);
		click(Under.button_start);
		while (P.G < 5) Thread.sleep(10);
		// The first Stop pauses, so G must not move over 300 ms; the second resumes.
		click(Under.button_stop);
		Thread.sleep(300);
		int g = P.G;
		Thread.sleep(300);
		assertEquals(g, P.G);
		click(Under.button_stop);
		while (P.G == g) Thread.sleep(10);
		click(Under.button_termination);
		nurse.thread.join(10000);
		assertFalse(nurse.thread.isAlive());
		// Terminate leaves G at 0.
		assertEquals(0, P.G);
	}
}
