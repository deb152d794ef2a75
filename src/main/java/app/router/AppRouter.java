/*
 * Implements NavigationService for the app module. Tab switches are broadcast as an EventMessage
 * on the default EventBus, and module calls match the path string against three fixed activity
 * routes, opening each activity through its static start method.
 */
package app.router;

import android.content.Context;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.ydhairpaint.ui.rq.activity.RegisterActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.ReportActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.VipActivity;

import app.service.NavigationService;

import org.greenrobot.eventbus.EventBus;

public class AppRouter implements NavigationService {
    @Override
    public Class getTargetClass() {
        return null;
    }

    @Override
    public void setTabIndex(int index) {
        // Code 102 carries the index unchanged to whichever subscriber handles it; the index is
        // not range-checked here.
        EventMessage msg = new EventMessage(102, index);
        EventBus.getDefault().post(msg);
    }

    @Override
    public void callModule(Context context, String moduleName, String path) {
        // A null path, or any path outside the three cases below, does nothing; moduleName plays
        // no part in the choice.
        if (path != null) {
            switch (path) {
                case "app/VipActivity":
                    VipActivity.start(context);
                    break;
                case "app/RegisterActivity":
                    RegisterActivity.start(context);
                    break;
                case "app/ReportActivity":
                    ReportActivity.start(context);
                    break;
                default:
                    break;
            }
        }
    }
}
