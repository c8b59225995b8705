/*
 * Builds one of three service objects from a request, chosen by the kind byte. Kind 0 gives a
 * RemoteSession over a SourceGateway, kind 1 gives a ConfigService after registering the default
 * JSON settings, and every other kind gives a ProviderService over a ProviderGateway. Each branch
 * casts its argument to its own request type, so the wrong type throws ClassCastException. Each
 * branch gets its context and ServiceRegistry from AppHost.instance().
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceFactory extends ObjectPool {
    public final byte kind;

    public ServiceFactory(byte kind) {
        super((byte) 1);

        this.kind = kind;
    }

    @Override
    public final Object create(Object obj) {
        switch (this.kind) {
            case 0:
                SourceRequest request = (SourceRequest) obj;

                Object lockSentinel = RemoteSession.lock;

                AppHost instance = AppHost.instance();

                Context applicationContext = AppHost.instance().getContext();

                SourceGateway sourceGateway = new SourceGateway(applicationContext, request);

                return new RemoteSession(instance.getContext(), (ServiceRegistry) instance.get(ServiceRegistry.class), sourceGateway);
            case 1:
                ConfigRequest request2 = (ConfigRequest) obj;

                Object lockSentinel2 = ConfigService.defaultConfig;

                AppHost instance2 = AppHost.instance();

                Context applicationContext2 = AppHost.instance().getContext();

                ArrayList arrayList = new ArrayList();
                ParserOptions parserOptions = new ParserOptions((byte) 16);

                JsonSettings jsonSettings = JsonSettings.DEFAULT;

                // JsonRegistry is initialized with the application context before its instance is
                // fetched and the default settings are registered.
                JsonRegistry.initialize(applicationContext2);
                JsonRegistry.instance().register(jsonSettings);

                JsonSettings.knownTypes.contains(new JsonKey("json"));

                arrayList.add(parserOptions);

                return new ConfigService(instance2.getContext(), (ServiceRegistry) instance2.get(ServiceRegistry.class));
            default:
                ProviderRequest request3 = (ProviderRequest) obj;

                Object lockSentinel3 = ProviderService.defaultKey;

                AppHost i = AppHost.instance();

                Context ctx = AppHost.instance().getContext();

                ProviderGateway providerGateway = new ProviderGateway(ctx, request3);

                // The request's name becomes the ProviderService subject.
                String subject = request3.name;

                return new ProviderService(i.getContext(), (ServiceRegistry) i.get(ServiceRegistry.class), providerGateway, subject);
        }
    }
}
