/*
 * Animates four outlined 40x300 bars that slide vertically together and reappear at a random
 * column once off-screen; translate moves them and draw paints them.
 */
package Screensaver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.Random;

import javax.swing.JComponent;

public class Bars extends JComponent
{
	private static final long serialVersionUID = 1L;

	public Bars(int inHeight, int inWidth)
	{
		height = inHeight;
		width = inWidth;
	
		
		xMove = width / 2;
	}
	
	public void draw(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;

		Color gray = new Color(70, 70, 70);
		Stroke stroke = new BasicStroke(4, BasicStroke.CAP_ROUND,
				BasicStroke.JOIN_ROUND);

		// yMove is the bars' bottom edge; their x positions are fixed multiples of xMove, so some
		// bars can land past the right edge.
		Rectangle bar1 = new Rectangle(xMove, -300 + yMove, 40, 300);
		Rectangle bar2 = new Rectangle(xMove * 2, -300 + yMove, 40, 300);
		Rectangle bar3 = new Rectangle(xMove * 4 - 200, -300 + yMove, 40, 300);
		Rectangle bar4 = new Rectangle(xMove * 3, -300 + yMove, 40, 300);
		
		
		g2.setColor(gray);
		g2.setStroke(stroke);
		
		g2.draw(bar1);
		g2.draw(bar2);
		g2.draw(bar3);
		g2.draw(bar4);
		
	}

	public void translate(double in)
		{
			
			Random rand = new Random();
			
			yMove = (int) (d * in + yMove);
			
		    // Respawn fully off-screen above (moving down) or below (moving up); the strict tests
		    // keep the new position from retriggering at once. nextInt needs width > 0.
		    if (yMove > height + 300 || yMove < -300)
		    {
		    	d = rand.nextInt(10);
		    	if (d % 2 == 0)
		    	{
		    		xMove = (rand.nextInt(width) / 10) *10;
			        yMove = -300;
			        d = 1;
		    	}
		    	else 
		    	{
		    		xMove = (rand.nextInt(width) / 10) *10;
		    		yMove = height + 300;
		    		d = -1;
		    	}
		    	
		    }
		}
	
	private int d = 1;
	private int height;
	private int width;
	private int xMove;
	private int yMove;
}
