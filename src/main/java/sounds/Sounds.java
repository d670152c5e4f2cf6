/*
 * Loads twelve WAV clips from the classpath once, at construction, and exposes them as public
 * fields that callers play directly; shutUp stops every one of them.
 */
package sounds;

import java.applet.Applet;
import java.applet.AudioClip;

public class Sounds {
	public AudioClip bombillazo,codec,coin,goofy,here,konami,mgs,pacman,roads,rock,rupee,thx;
	public Sounds(){
		// The leading slash makes each path resolve from the classpath root, not relative to the
		// sounds package.
		this.bombillazo=Applet.newAudioClip(getClass().getResource("/sounds/bombillazo.wav"));
		this.codec=Applet.newAudioClip(getClass().getResource("/sounds/codec.wav"));
		this.coin=Applet.newAudioClip(getClass().getResource("/sounds/coin.wav"));
		this.goofy=Applet.newAudioClip(getClass().getResource("/sounds/goofy.wav"));
		this.here=Applet.newAudioClip(getClass().getResource("/sounds/here.wav"));
		this.konami=Applet.newAudioClip(getClass().getResource("/sounds/konami.wav"));
		this.mgs=Applet.newAudioClip(getClass().getResource("/sounds/mgs.wav"));
		this.pacman=Applet.newAudioClip(getClass().getResource("/sounds/pacman.wav"));
		this.roads=Applet.newAudioClip(getClass().getResource("/sounds/roads.wav"));
		this.rock=Applet.newAudioClip(getClass().getResource("/sounds/rock.wav"));
		this.rupee=Applet.newAudioClip(getClass().getResource("/sounds/rupee.wav"));
		this.thx=Applet.newAudioClip(getClass().getResource("/sounds/thx.wav"));
	}
	/**
	 * Calls stop on each of the twelve clips, playing or not, so a caller can silence everything
	 * with one call.
	 */
	public void shutUp(){
		bombillazo.stop();
		codec.stop();
		coin.stop();
		goofy.stop();
		here.stop();
		konami.stop();
		mgs.stop();
		pacman.stop();
		roads.stop();
		rock.stop();
		rupee.stop();
		thx.stop();
	}
}
