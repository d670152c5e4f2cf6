/*
 * Runs the screensaver as an undecorated full-screen frame: it builds Components at screen size,
 * starts the rock loop, and a Swing timer calls move(10) every 30 ms on the event thread. Key
 * presses exit or play sounds; keys 1, 3 and B call shutUp and start a thread that waits about as
 * long as the clip before acting. mute and clips are shared between the event thread and those
 * threads.
 */
package Screensaver;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.Timer;

import sounds.Sounds;

public class Screensaver_2 extends JFrame
{

	private static final long serialVersionUID = 1L;
	private Sounds manager = new Sounds();
	/**
	 * Field initializers run before the constructor body, which replaces this zero-sized instance
	 * before the timer starts, so it is never moved.
	 */
	private Components component = new Components(0, 0);
	private boolean mute = false;
	// counts keys 1, 3 and B: only the last one's wait loops rock again
	private volatile int clips = 0;

	public class TimerListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			component.move(10);
		}
	}

	class Keyboard implements KeyListener
	{
		public void keyPressed(KeyEvent e)
		{
			switch (e.getKeyCode())
			{
				case KeyEvent.VK_ESCAPE:
					System.exit(0);
					break;
	
				case KeyEvent.VK_ENTER:
					System.exit(0);
					break;
				
				case KeyEvent.VK_1:
		            manager.shutUp();
		            manager.mgs.play();
		            // Incrementing clips makes any pending 3 or B thread skip its rock loop; this
		            // thread then exits the program after 7870 ms.
		            clips++;
		            new Thread(new Runnable(){
			        	  public void run(){
			        		  try
			        		  {
				        		  Thread.sleep(7800 + 70);
			        		  } catch (InterruptedException e) {
			        			  e.printStackTrace();
			        		  }
			        		  System.exit(0);
			        	  }
		        	  }).start();
					break;
				
				case KeyEvent.VK_2:
		            manager.rupee.play();
					break;
					
				case KeyEvent.VK_3:
		            manager.shutUp();
		            manager.thx.play();
		            // Example: pressing 3 then B within 9886 ms gives thxClip = 1 and clips = 2,
		            // so only B's thread can restart rock.
		            final int thxClip = ++clips;
		            new Thread(new Runnable(){
			        	  public void run(){
			        		  try
			        		  {
				        		  Thread.sleep(9716 + 170);
			        		  } catch (InterruptedException e) {
			        			  e.printStackTrace();
			        		  }
			        		  if (mute == false && thxClip == clips)
			        		  manager.rock.loop();
			        	  }
		        	  }).start();
					break;
					
				case KeyEvent.VK_4:
		            manager.konami.play();
					break;
					
				case KeyEvent.VK_5:
		            manager.pacman.play();
					break;
					
				case KeyEvent.VK_6:
		            manager.codec.play();
					break;
					
				case KeyEvent.VK_7:
		            manager.coin.play();
					break;
					
				case KeyEvent.VK_8:
		            manager.goofy.play();
					break;
					
				case KeyEvent.VK_9:
		            manager.here.play();
					break;
					
				case KeyEvent.VK_0:
		            manager.roads.play();
					break;
					
				// Unmuting restarts the rock loop and muting calls shutUp; clips is left
				// unchanged.
				case KeyEvent.VK_M:
		            if(mute)
		            	manager.rock.loop();
		            else
		            	manager.shutUp();
		            mute = !mute;
					break;
					
				case KeyEvent.VK_B:
		            manager.shutUp();
		            manager.bombillazo.play();
		            // Also starts the falling image; rock resumes after 19247 ms under the same
		            // checks as key 3.
		            component.appear();
		            final int bombillazoClip = ++clips;
		            new Thread(new Runnable(){
			        	  public void run(){
			        		  try
			        		  {
				        		  Thread.sleep(18998 + 249);
			        		  } catch (InterruptedException e) {
			        			  e.printStackTrace();
			        		  }
			        		  if (mute == false && bombillazoClip == clips)
			        		  manager.rock.loop();
			        	  }
		        	  }).start();
					break;
			}
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyTyped(KeyEvent e)
		{
		}
	}

	/**
	 * The constructor already shows the frame; main then sets close behavior, title, black
	 * background and screen size.
	 */
	public static void main(String[] args)
	{
		Screensaver_2 frame = new Screensaver_2();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setTitle("Bombillazo ScreenSaver 3.0");
		frame.getContentPane().setBackground(Color.black);
		frame.setVisible(true);
		frame.setSize(Toolkit.getDefaultToolkit().getScreenSize());
	}

	public Screensaver_2()
	{
		
		component = new Components(Toolkit.getDefaultToolkit().getScreenSize().height,
				Toolkit.getDefaultToolkit().getScreenSize().width);
		
		this.setUndecorated(true);
		this.add(this.component);
		
		// Starts the background loop at once; keys M, 3 and B later stop or restart it.
		manager.rock.loop();
				
		// Timer listener that drives the animation

		ActionListener listener = new TimerListener();

		// 30 milliseconds between timer ticks

		final int DELAY = 30;

		Timer t = new Timer(DELAY, listener);

		t.start();

		Keyboard keyboard = new Keyboard();
		// Key events go to the frame itself, so it must hold keyboard focus for the keys to work.
		this.addKeyListener(keyboard);
		
		this.setVisible(true);
		
	}
}
