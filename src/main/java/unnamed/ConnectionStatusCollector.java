/*
 * Maps each incoming enum value to a ConnectionStatus and publishes it through the view model's g
 * holder, returning qj4.a as the completion result. The mode fixed at construction picks one of
 * two mappings: mode 0 switches on the raw ordinal, and any other mode goes through the pe2 switch
 * map first.
 */
package unnamed;

import com.zalvitro.data.model.ConnectionStatus;

import java.net.ConnectException;

public final class ConnectionStatusCollector implements EventBatch {
    public final int mode;
    public final IntentHandler viewModel;

    public ConnectionStatusCollector(IntentHandler viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object process(Object value, da0 continuation) {
        ConnectionStatus status;
        switch (this.mode) {
            case 0:
                // Ordinals 0, 1 and 3 publish a failed status carrying a fresh ConnectException,
                // while ordinal 2 republishes the status already stored in the view model's f
                // field.
                switch (((x70) value).ordinal()) {
                    case 0:
                    case 1:
                        status = new ConnectionStatus(false, new ConnectException());
                        this.viewModel.g.setValue(status);
                        break;
                    case 2:
                        status = this.viewModel.f;
                        this.viewModel.g.setValue(status);
                        break;
                    case 3:
                        status = new ConnectionStatus(false, new ConnectException());
                        this.viewModel.g.setValue(status);
                        break;
                    default:
                        // Any other ordinal calls tr4.c() and returns null instead of qj4.a, so
                        // nothing is published.
                        tr4.c();
                        return null;
                }
                return qj4.a;
            default:
                // Only a value mapped to 1 in the switch map yields a failed status with a fixed
                // message; every other value publishes a connected status with no error.
                switch (pe2.$SwitchMap$unnamed$x70[((x70) value).ordinal()]) {
                    case 1:
                        this.viewModel.g.setValue(new ConnectionStatus(false, new Exception("برای عملکرد بهتر برنامه، VPN خود را خاموش کنید.")));
                        break;
                    default:
                        this.viewModel.g.setValue(new ConnectionStatus(true, null));
                        break;
                }
                return qj4.a;
        }
    }
}
