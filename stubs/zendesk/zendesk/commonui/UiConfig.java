// Stand-in for zendesk.commonui.UiConfig (Zendesk SDK): settings handed from one Zendesk screen's builder to the started screen.
package zendesk.commonui;

import android.content.Intent;

public interface UiConfig {
    void applyTo(Intent intent);
}
