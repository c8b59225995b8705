package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One breadcrumb's click: hands the crumb's path to the pane's handler (kind 0 the root crumb, 1 a folder crumb). */
public final class BreadcrumbClick implements Function0<Object> {
    public final Function1 handler;
    public final String path;
    public final byte kind;

    public BreadcrumbClick(Function1 handler, String path, byte kind) {
        this.handler = handler;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return handler.invoke(path);
    }
}
