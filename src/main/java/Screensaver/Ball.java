/*
 * Animates four outlined balls and a flat ellipse along a bouncing cosine path, and restarts them
 * at a random side once they leave the screen. translate advances the shared xMove/yMove state and
 * draw paints every shape from it, so the owner calls them in turn each frame.
 */
package Screensaver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.util.Random;

import javax.swing.JComponent;

public class Ball extends JComponent
{
	private static final long serialVersionUID = 1L;

	public Ball(int inHeight, int inWidth)
	{
		height = inHeight;
		width = inWidth;
	}
	
	public void draw(Graphics g)
	{
		
		Graphics2D g2 = (Graphics2D) g;
		
		Color green = new Color(2, 174, 40);
		Color blue = new Color(2, 131, 188);
		Color yellow = new Color(254, 198, 89);
		Color red = new Color(208, 82, 59);
		Color gray = new Color(70, 70, 70);
		Color black = new Color(0,0,0);
		
		Stroke stroke = new BasicStroke(8, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER);
		
		// Each ball scales the shared offsets by its own factors, so the circles drift apart as
		// xMove grows; ball5 moves 11 times faster at the floor height h.
		Ellipse2D.Double ball1 = new Ellipse2D.Double(-30 + xMove * 2, 0 + yMove * 0.7, height * 0.2, height * 0.2);
		Ellipse2D.Double ball2 = new Ellipse2D.Double(10 + xMove * 0.9, 0 + yMove * 1.5, height * 0.2, height * 0.2);
		Ellipse2D.Double ball3 = new Ellipse2D.Double(0 + xMove * 2.4, 0 + yMove, height * 0.2, height * 0.2);
		Ellipse2D.Double ball4 = new Ellipse2D.Double(20 + xMove * 1.8, 0 + yMove * 2.1, height * 0.2, height * 0.2);
		Ellipse2D.Double ball5 = new Ellipse2D.Double(0 + xMove * 11.0 - 800, 0 + h, height * 0.5, height * 0.1);

		RenderingHints smooth = new RenderingHints(
				RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		
		// Black fills go first so each ball hides what was painted beneath it; the colored 8-pixel
		// outlines are stroked on top.
		g2.setColor(black);
		g2.fill(ball1);
		g2.fill(ball2);
		g2.fill(ball3);
		g2.fill(ball4);
		g2.fill(ball5);
		
		g2.setRenderingHints(smooth);

		g2.setStroke(stroke);

		g2.setColor(green);
		g2.draw(ball1);
		g2.setColor(yellow);
		g2.draw(ball2);
		g2.setColor(red);
		g2.draw(ball3);
		g2.setColor(blue);
		g2.draw(ball4);
		g2.setColor(gray);
		g2.draw(ball5);
	}
	
	
	public void translate(double in)
	{
		
		Random rand = new Random();
		
		xMove = d * in + xMove;
        k = xMove + 340;
		// h is the floor: yMove never exceeds it and touches it where cos(k/90) is zero. Example:
		// h = 350, xMove = -350, in = 6 gives xMove = -344, k = -4, yMove ≈ 348.5.
		yMove = -Math.abs(150 * Math.cos(k / 90) / 20 * k / 20) + h;
	    
	    // The side is picked by the parity of a random 0-9 reused as d; the new h is a random
	    // multiple of 10 below the height, which must be positive for nextInt.
	    if (xMove > 1.5 * width || xMove < -0.5 * width)
	    {
	    	d = rand.nextInt(10);
	    	if (d % 2 == 0)
	    	{
	    		xMove = -350;
		        h = (rand.nextInt((int) height) / 10) *10;
		        d = 1;
	    	}
	    	else 
	    	{
	    		xMove = 350 + width;
	    		h = (rand.nextInt((int) height) / 10) *10;
	    		d = -1;
	    	}
	    }
	    
	    if (yMove < -2 * height)
	    {
    		yMove = (rand.nextInt((int) height) / 10 ) * 10;
	    }
	}
	
	private int d = 1;
	private double width;
	private double height;
	private double h = 350;
	private double xMove = -350;
	private double yMove = -30;
	private double k;
}
