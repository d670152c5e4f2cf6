package Screensaver;

import java.awt.Graphics;
import java.awt.Graphics2D;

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
        Graphics2D g2 = (Graphics2D) g;

        name.draw(g2);
        bars.draw(g2);
        ball.draw(g2);
        logo.draw(g2);

    }

    public void move (double in)
    {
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
