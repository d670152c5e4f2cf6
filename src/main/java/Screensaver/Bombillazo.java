/*
 * Drops a logo image down the screen after appear() is called, then parks it above the screen
 * until the next call.
 */
package Screensaver;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

public class Bombillazo
{
	
	public Bombillazo(int inHeight, int inWidth)
	{
		try
		{
			// Loaded from the classpath; on failure the trace is printed and logoImg stays null.
			logoImg = ImageIO.read(this.getClass().getResource("/sounds/logo.bmp"));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		height = inHeight;
		width = inWidth;
		
		yMove = -600;

	}

	public void draw(Graphics g)
	{
		
		Graphics2D g2 = (Graphics2D) g;
		
		// At yMove = 0 the image's bottom edge sits at mid-screen.
		imageTop = (height / 2) - logoImg.getHeight();
		
		g2.drawImage(logoImg, null, (int) (width / 3), (int) (imageTop + yMove));

	}
	public void appear()
	{
		falling = true;
	}
	
	public void translate(double in)
	{
		if (falling)
		{
			yMove = in + yMove;
		}

		if (yMove > height + 600)
		{
			yMove = -600;
			falling = false;
		}
	}
	
	
	boolean falling = false;
	private BufferedImage logoImg;
	private double width;
	private double height;
	private double yMove;
	private double imageTop;
}
