package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * Stateless factory; one shared instance serves every registration.
 */
public final class UserAgentComponentFactory implements ComponentFactory {

    public static final UserAgentComponentFactory INSTANCE = new UserAgentComponentFactory();

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return DefaultUserAgentPublisher.a(componentContainer);
    }
}
