// Stands in for the view model library's AndroidViewModel with its context.
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

public class AppViewModel extends AndroidViewModel {
    public final Context context;

    public AppViewModel(Application application) {
        super(application);
        this.context = application;
    }
}
