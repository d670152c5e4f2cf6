/*
 * Drives Screensaver_2 frames in this JVM and checks what they draw and which clips they call.
 * record() replaces each public clip of a frame's Sounds with a Rec. press() hands a KeyEvent
 * straight to the frame's first key listener. The assertions then read the recorded call strings
 * and, through field() and number(), private positions of the drawn parts. Timed tests sleep past
 * the frame's delays and compare Rec.time with the moment of the press. closeFrames runs after
 * each test so that frames from one test don't linger into the next.
 */
package Screensaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import sounds.Sounds;

// The jobs of ../shared/JOBS.md, run through the frame that Screensaver_2 builds.
// The machines have no sound card, so each clip of the frame's Sounds is swapped for a Rec that notes its calls.
public class Screensaver_2Test
{
	/**
	 * Height and width given to the part constructors; the entry positions follow from them, e.g.
	 * W + 350 = 1550 for the logo's right side.
	 */
	static final int H = 1000, W = 1200;

	/**
	 * Calls pile up with a trailing space so their order shows, e.g. "stop loop "; volatile lets
	 * the test thread see writes made on another thread, such as a delayed loop.
	 */
	static class Rec implements AudioClip
	{
		volatile String calls = "";
		volatile long time;

		public void play() { note("play "); }
		public void loop() { note("loop "); }
		public void stop() { note("stop "); }

		private void note(String call)
		{
			calls += call;
			time = System.currentTimeMillis();
		}
	}

	/**
	 * getDeclaredField searches only the object's own runtime class, not its superclasses, so the
	 * name must be declared there.
	 */
	static Object field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static double number(Object o, String name) throws Exception
	{
		return ((Number) field(o, name)).doubleValue();
	}

	static Rec rec(AudioClip clip)
	{
		return (Rec) clip;
	}

	/**
	 * getFields returns only public fields, each given a fresh Rec; a public field whose type
	 * can't hold a Rec makes set throw.
	 */
	static Sounds record(Screensaver_2 frame) throws Exception
	{
		Sounds manager = (Sounds) field(frame, "manager");
		for (Field f : Sounds.class.getFields())
			f.set(manager, new Rec());
		return manager;
	}

	static void press(Screensaver_2 frame, int key)
	{
		// The call runs synchronously, bypassing the event queue, so effects that happen right
		// away can be asserted on the next line; only the first listener is reached.
		frame.getKeyListeners()[0].keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	@After
	public void closeFrames()
	{
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	@Test
	public void startShowsTheAnimatedScreen() throws Exception
	{
		Screensaver_2.main(new String[0]);
		Screensaver_2 frame = null;
		// The last visible frame wins; if none is visible, frame stays null and getTitle throws.
		for (Frame f : Frame.getFrames())
			if (f.isVisible())
				frame = (Screensaver_2) f;
		assertEquals("Bombillazo ScreenSaver 3.0", frame.getTitle());
		assertTrue(frame.isUndecorated());
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), frame.getSize());
		assertEquals(Color.black, frame.getContentPane().getBackground());

		Components component = (Components) field(frame, "component");
		assertTrue(component.getParent() == frame.getContentPane());
		Object logo = field(component, "logo");
		// Two readings 300 ms apart must differ, so something moves the logo without any call from
		// the test.
		double x = number(logo, "xMove");
		Thread.sleep(300);
		assertNotEquals(x, number(logo, "xMove"), 0);

		// Painting onto an off-screen image needs no display refresh; lit then looks for any
		// non-black pixel.
		BufferedImage shot = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
		component.paintComponent(shot.getGraphics());
		assertTrue(lit(shot));
	}

	static boolean lit(BufferedImage image)
	{
		// The mask drops alpha so only colour counts; the scan stops at the first lit pixel and
		// gives false for an all-black or empty image.
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) & 0xffffff) != 0)
					return true;
		return false;
	}

	@Test
	public void clipKeysPlayOverWhatIsPlaying() throws Exception
	{
		Screensaver_2 frame = new Screensaver_2();
		Sounds s = record(frame);
		// Keys and clips pair by index, VK_2 with rupee through VK_0 with roads; each must get a
		// bare "play ", with no stop first, and rock stays untouched.
		int[] keys = {KeyEvent.VK_2, KeyEvent.VK_4, KeyEvent.VK_5, KeyEvent.VK_6, KeyEvent.VK_7, KeyEvent.VK_8, KeyEvent.VK_9, KeyEvent.VK_0};
		AudioClip[] clips = {s.rupee, s.konami, s.pacman, s.codec, s.coin, s.goofy, s.here, s.roads};
		for (int i = 0; i < keys.length; i++)
		{
			press(frame, keys[i]);
			assertEquals("play ", rec(clips[i]).calls);
		}
		assertEquals("", rec(s.rock).calls);
	}

	@Test
	public void muteStopsEverySoundAndUnmuteLoopsRock() throws Exception
	{
		Screensaver_2 frame = new Screensaver_2();
		Sounds s = record(frame);
		press(frame, KeyEvent.VK_M);
		for (Field f : Sounds.class.getFields())
			assertEquals(f.getName(), "stop ", rec((AudioClip) f.get(s)).calls);
		press(frame, KeyEvent.VK_M);
		assertEquals("stop loop ", rec(s.rock).calls);
	}

	@Test
	public void key3PlaysThxThenRockUnlessMuted() throws Exception
	{
		// The muted frame is muted first, so its rock already holds "stop " before key 3; the
		// second stop comes from key 3 and no loop ever follows.
		Screensaver_2 frame = new Screensaver_2(), muted = new Screensaver_2();
		Sounds s = record(frame), m = record(muted);
		press(muted, KeyEvent.VK_M);
		long pressed = System.currentTimeMillis();
		press(frame, KeyEvent.VK_3);
		press(muted, KeyEvent.VK_3);
		assertEquals("stop play ", rec(s.thx).calls);
		assertEquals("stop ", rec(s.rock).calls);
		Thread.sleep(10500);
		assertEquals("stop loop ", rec(s.rock).calls);
		// The loop must come at least 9800 ms after the press, yet before the 10500 ms sleep ends.
		assertTrue(rec(s.rock).time - pressed >= 9800);
		assertEquals("stop stop ", rec(m.rock).calls);
	}

	@Test
	public void keyBDropsTheImageThenRockUnlessMuted() throws Exception
	{
		Screensaver_2 frame = new Screensaver_2(), muted = new Screensaver_2();
		Sounds s = record(frame), m = record(muted);
		Object name = field(field(frame, "component"), "name");
		press(muted, KeyEvent.VK_M);
		long pressed = System.currentTimeMillis();
		press(frame, KeyEvent.VK_B);
		press(muted, KeyEvent.VK_B);
		assertEquals("stop play ", rec(s.bombillazo).calls);
		assertEquals("stop ", rec(s.rock).calls);
		Thread.sleep(1000);
		// -600 is the parked height, so any higher value after one second shows the drop has
		// begun.
		assertTrue(number(name, "yMove") > -600);
		Thread.sleep(18800);
		assertEquals("stop loop ", rec(s.rock).calls);
		assertTrue(rec(s.rock).time - pressed >= 19100);
		assertEquals("stop stop ", rec(m.rock).calls);
	}

	@Test
	public void partsComeBackFromASideAfterLeavingTheScreen() throws Exception
	{
		Object[] parts = {new Logo(H, W), new Ball(H, W), new Bars(H, W)};
		String[] axes = {"xMove", "xMove", "yMove"};
		double[][] starts = {{-350, W + 350}, {-350, W + 350}, {-300, H + 300}};
		for (int p = 0; p < parts.length; p++)
		{
			boolean[] seen = new boolean[2];
			for (int step = 0; step < 100000 && !(seen[0] && seen[1]); step++)
			{
				double before = number(parts[p], axes[p]);
				parts[p].getClass().getMethod("translate", double.class).invoke(parts[p], 8.0);
				double after = number(parts[p], axes[p]);
				// A jump over 100 in one step of 8 marks a wrap; the side is picked by an exact
				// match with the low start, and d must be 1 there and -1 at the high one, e.g.
				// Bars reappearing at H + 300 = 1300.
				if (Math.abs(after - before) > 100)
				{
					int side = after == starts[p][0] ? 0 : 1;
					assertEquals(starts[p][side], after, 0);
					assertEquals(side == 0 ? 1 : -1, number(parts[p], "d"), 0);
					seen[side] = true;
				}
			}
			assertTrue(parts[p].getClass().getSimpleName(), seen[0] && seen[1]);
		}
	}

	@Test
	public void bombillazoStaysParkedUntilItAppearsThenParksAgain() throws Exception
	{
		Bombillazo name = new Bombillazo(H, W);
		name.translate(10);
		assertEquals(-600, number(name, "yMove"), 0);
		name.appear();
		name.translate(10);
		assertEquals(-590, number(name, "yMove"), 0);
		// Stepping stops once the image is back at or below -600, bounded by 1000 steps; one more
		// translate must leave it parked with falling false.
		for (int step = 0; step < 1000 && number(name, "yMove") > -600; step++)
			name.translate(10);
		name.translate(10);
		assertEquals(-600, number(name, "yMove"), 0);
		assertFalse(name.falling);
	}

	// ESC, ENTER and key 1 end the JVM: they are pressed on the program started as a child on the same display.
	static Process start() throws Exception
	{
		// The child runs the same java binary with the class directory of Screensaver_2 and shares
		// this process's console; waiting allows up to 200 × 100 ms for any lit pixel on screen,
		// then one more second.
		String classes = new File(Screensaver_2.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes, "Screensaver.Screensaver_2").inheritIO().start();
		Rectangle screen = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
		for (int i = 0; i < 200 && !lit(new Robot().createScreenCapture(screen)); i++)
			Thread.sleep(100);
		Thread.sleep(1000);
		return child;
	}

	static void type(int key) throws Exception
	{
		// Robot keys go through the system to the focused window, which is the child's.
		Robot robot = new Robot();
		robot.keyPress(key);
		robot.keyRelease(key);
	}

	@Test
	public void escapeAndEnterExitWithStatus0() throws Exception
	{
		for (int key : new int[] {KeyEvent.VK_ESCAPE, KeyEvent.VK_ENTER})
		{
			// Each key gets a fresh child; destroyForcibly in finally ends it if it is still
			// running.
			Process child = start();
			try
			{
				type(key);
				assertTrue(child.waitFor(5, TimeUnit.SECONDS));
				assertEquals(0, child.exitValue());
			} finally
			{
				child.destroyForcibly();
			}
		}
	}

	@Test
	public void key1ExitsAfterTheClip() throws Exception
	{
		Process child = start();
		try
		{
			type(KeyEvent.VK_1);
			// The child must still be running after 7.5 s, then end within 5 more seconds with
			// status 0.
			assertFalse(child.waitFor(7500, TimeUnit.MILLISECONDS));
			assertTrue(child.waitFor(5, TimeUnit.SECONDS));
			assertEquals(0, child.exitValue());
		} finally
		{
			child.destroyForcibly();
		}
	}
}
