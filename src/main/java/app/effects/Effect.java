/*
 * Contract for a pluggable video effect: it is sized, switched between modes, updated each frame
 * with a timestamp and transform matrix, copied and torn down.
 */
package app.effects;

public interface Effect {

	public void onDestroy();
	public void setSize(int width, int height);
	public void setMode(int variant);
	public String getDescription();
	public String getName();
	public Effect copy();
	public void update(long timestamp, float [] transformMatrix);
}
