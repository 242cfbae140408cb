package unnamed;

import android.support.design.widget.Snackbar;

public class SnackbarWrapper implements SnackbarController{
	
	final Snackbar snackbar;
	
	public SnackbarWrapper(Snackbar sb){
		snackbar=sb;
	}
	
	@Override
	public void dismiss(){
		Snackbar.b().sendMessage(Snackbar.b().obtainMessage(0,snackbar));
	}
	
	@Override
	public void showFor(int ms){
		Snackbar.b().sendMessage(Snackbar.b().obtainMessage(1,ms,0,snackbar));
	}
}
