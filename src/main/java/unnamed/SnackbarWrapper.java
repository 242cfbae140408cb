/*
 * Adapts a support-library Snackbar to SnackbarController, forwarding dismiss and timed show
 * calls.
 */
package unnamed;

import android.support.design.widget.Snackbar;

public class SnackbarWrapper implements SnackbarController{
	
	final Snackbar snackbar;
	
	public SnackbarWrapper(Snackbar sb){
		snackbar=sb;
	}
	
	@Override
	public void dismiss(){
		snackbar.dismiss();
	}
	
	@Override
	public void showFor(int ms){
		// The duration is set before show so that this display uses it.
		snackbar.setDuration(ms);
		snackbar.show();
	}
}
