// Stand-in for the Zendesk SDK's core (customer-service service, not available here): setting it
// up only keeps the application context for its screens.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
