/*
 * Draws a vector emblem of green and blue strokes, two filled curve shapes and two text lines, and
 * moves it along a bouncing path with the same scheme as Ball. translate updates xMove, yMove and
 * the floor height h; draw builds every shape offset by (xMove, yMove), so the emblem moves as one
 * piece. On leaving the screen it restarts at a random side with a new random floor.
 */
package Screensaver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Line2D;
import java.util.Random;

import javax.swing.JComponent;

public class Logo extends JComponent
{
	private static final long serialVersionUID = 1L;

	public Logo(int inHeight, int inWidth)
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
		Color yellowOut = new Color(191, 150, 60);
		Color red = new Color(208, 82, 59);
		Color redOut = new Color(166, 61, 42);
		Color white = new Color(255, 255, 255);
				
		Stroke stroke = new BasicStroke(15, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
		Stroke strokeReset = new BasicStroke(0, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER);
		
		RenderingHints smooth = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		RenderingHints smoothText = new RenderingHints(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		
		// A font family missing on the system falls back to the default logical font, so text size
		// can vary by machine.
		Font font1 = new Font("Estrangelo Edessa", Font.PLAIN, 27);
		Font font2 = new Font("Century Gothic", Font.PLAIN, 42);

        
		// The four green segments form one connected zigzag through (30,180), (90,120), (135,165),
		// (180,120) and (240,180); the arcs add short strokes near its two upper corners.
		Line2D.Double lineU1 = new Line2D.Double(30 + xMove, 180 + yMove, 90 + xMove, 120 + yMove);
		Line2D.Double lineU2 = new Line2D.Double(90 + xMove, 120 + yMove, 135 + xMove, 165 + yMove);
		Line2D.Double lineU3 = new Line2D.Double(135 + xMove, 165 + yMove, 180 + xMove, 120 + yMove);
		Line2D.Double lineU4 = new Line2D.Double(180 + xMove, 120 + yMove, 240 + xMove, 180 + yMove);
		Arc2D.Double arcU1 = new Arc2D.Double(75 + xMove, 130 + yMove, 30, 30, 80, 20, Arc2D.OPEN);
		Arc2D.Double arcU2 = new Arc2D.Double(165 + xMove, 130 + yMove, 30, 30, 80, 20, Arc2D.OPEN);
	
		// The blue segments are disjoint; small arcs, top halves at 45-135 degrees and bottom
		// halves at 225-315, sit in the gaps between them.
		Line2D.Double lineB1 = new Line2D.Double(50 + xMove, 200 + yMove, 77 + xMove, 173 + yMove);
		Line2D.Double lineB2 = new Line2D.Double(103 + xMove, 173 + yMove, 122 + xMove, 192 + yMove);
		Line2D.Double lineB3 = new Line2D.Double(148 + xMove, 192 + yMove, 170 + xMove, 170 + yMove);
		Line2D.Double lineB4 = new Line2D.Double(190 + xMove, 170 + yMove, 220 + xMove, 200 + yMove);
		Arc2D.Double arcB1 = new Arc2D.Double(85 + xMove, 163 + yMove, 10, 10, 45, 90, Arc2D.OPEN);
		Arc2D.Double arcB2 = new Arc2D.Double(130 + xMove, 193 + yMove, 10, 10, 225, 90, Arc2D.OPEN);
		Arc2D.Double arcB3 = new Arc2D.Double(175 + xMove, 163 + yMove, 10, 10, 45, 90, Arc2D.OPEN);
	
		// Each pair of curves shares both endpoints, so filling both gives one closed shape: F1/F2
		// run from (120,30) to (120,110), F3/F4 from (155,60) to (135,125).
		CubicCurve2D curveF1 = new CubicCurve2D.Double();
		curveF1.setCurve(120 + xMove, 30 + yMove, 150 + xMove, 65 + yMove, 70 + xMove, 80 + yMove, 120 + xMove, 110 + yMove);
		CubicCurve2D curveF2 = new CubicCurve2D.Double();
		curveF2.setCurve(120 + xMove, 30 + yMove, 185 + xMove, 65 + yMove, 100 + xMove, 90 + yMove, 120 + xMove, 110 + yMove);
		CubicCurve2D curveF3 = new CubicCurve2D.Double();
		curveF3.setCurve(155 + xMove, 60 + yMove, 165 + xMove, 90 + yMove, 115 + xMove, 100 + yMove, 135 + xMove, 125 + yMove);
		CubicCurve2D curveF4 = new CubicCurve2D.Double();
		curveF4.setCurve(155 + xMove, 60 + yMove, 190 + xMove, 100 + yMove, 140 + xMove, 100 + yMove, 135 + xMove, 125 + yMove);
		
		
		g2.setColor(white);
		g2.setRenderingHints(smoothText);
		g2.setFont(font1);
		g2.drawString("MAYAGÜEZ 2010", (int)(47 + xMove), (int)(245 + yMove));
		g2.setFont(font2);
		// The exit hint follows the logo horizontally at half speed and sits at the floor height h
		// instead of bouncing.
		g2.drawString("Press ENTER to Exit", (int)(30 + xMove/2), (int) (300 + h));
		
		// setRenderingHints replaces every hint, so text antialiasing is dropped once the text is
		// drawn; the zero-width stroke gives the thinnest outline for the curve borders.
		g2.setRenderingHints(smooth);
		g2.setStroke(strokeReset);
		
		g2.setColor(yellow);
		g2.fill(curveF1);
		g2.fill(curveF2);
		g2.setColor(yellowOut);
		g2.draw(curveF1);
		g2.draw(curveF2);
		
		g2.setColor(red);
		g2.fill(curveF3);
		g2.fill(curveF4);
		g2.setColor(redOut);
		g2.draw(curveF3);
		g2.draw(curveF4);
		
		// Set only after the curves, so the 15-pixel stroke applies just to the green and blue
		// lines and arcs.
		g2.setStroke(stroke);
				
		g2.setColor(green);
		g2.draw(lineU1);
		g2.draw(lineU2);
		g2.draw(lineU3);
		g2.draw(lineU4);
		g2.draw(arcU1);
		g2.draw(arcU2);
	
		g2.setColor(blue);
		g2.draw(lineB1);
		g2.draw(lineB2);
		g2.draw(lineB3);
		g2.draw(lineB4);
		g2.draw(arcB1);
		g2.draw(arcB2);
		g2.draw(arcB3);
		
	}
	
	public void translate(double in)
	{
		
		Random rand = new Random();
		
		xMove = d * in + xMove;
        k = xMove + 340;
		// As in Ball, h is the floor, reached where cos(k/150) is zero, e.g. k ≈ 236. Example: h =
		// 350, xMove = -350, in = 8 gives xMove = -342, k = -2, yMove ≈ 349.7.
		yMove = -Math.abs(90 * Math.cos(k / 150) / 30 * k / 20) + h;
	    
	    if (xMove > width + 350 || xMove < -400)
	    {
	    	d = rand.nextInt(10);
	    	if (d % 2 == 0)
	    	{
	    		xMove = -350;
		        // h can be negative, letting the logo ride near the top: with height 1080 it is a
		        // multiple of 10 from 0 to 1070, minus 216.
		        h = (rand.nextInt((int) height) / 10) *10 - height * 0.2;
		        d = 1;
	    	}
	    	else 
	    	{
	    		xMove = 350 + width;
	    		h = (rand.nextInt((int) height) / 10) *10 - height * 0.2;
	    		d = -1;
	    	}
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
