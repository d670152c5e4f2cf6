/*
 * Owns the four animated pieces, advancing each at its own speed on every move call, then
 * repainting them together.
 */
package Screensaver;

import java.awt.Graphics;

import javax.swing.JComponent;

public class Components extends JComponent
{
    private static final long serialVersionUID = 1L;
	private Ball ball;
    private Logo logo;
    private Bars bars;
    private Bombillazo name;

    public Components(int H, int W)
    {      	    	
        logo = new Logo(H, W);
        ball = new Ball(H, W);
        bars = new Bars(H, W);
        name = new Bombillazo(H, W);
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        // Painted back to front, so logo covers ball, which covers bars and name.
        name.draw(g);
        bars.draw(g);
        ball.draw(g);
        logo.draw(g);

    }

    public void move (double in)
    {
    	// With in = 10: logo 8, ball 6, bars 15, name about 2.86 per tick.
    	logo.translate(in - 2);
        ball.translate(in - 4);
        bars.translate(in * 1.5);
        name.translate(in / 3.5);

        repaint();
    }
    
    public void appear()
    {
    	name.appear();
    }
    
}
