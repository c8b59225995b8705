/*
 * Builds a ReportPayload from a parameter map. The map is converted, and a key is derived from the
 * source's timestamp and id. Both are set on a presenter along with a key format, and the
 * presenter's built settings become the payload's sink. The source given to the constructor must
 * be a DefaultReportSource, or buildRequest fails with ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class ReportRequest extends RetryController implements ReportContract {
   public final ReportSource source;

   public ReportRequest(ReportSource source, RequestConfig requestConfig, ResponseConfig responseConfig) {
      super(requestConfig, responseConfig);
      this.source = source;
   }

   @Override
   public final ReportPayload buildRequest(Map<String, ? extends Object> params) {
      PayloadBuilder payloadBuilder = ReportPayload.newBuilder();
      ParamMap paramMap = MapConverter.convert(params);
      DefaultReportSource reportSource = (DefaultReportSource) this.source;
      String id = reportSource.getId();
      long timestamp = reportSource.timestamp;
      ProtoTime key = ProtoTime.of(KeyFactory.create(timestamp, id)).build();
      AdPresenter presenter = ReportBuilderFactory.create();
      presenter.setConfig(paramMap);
      presenter.addListener(KeyBinding.of(key).build());
      presenter.setKeyFormat(new KeyFormat(Singleton.INSTANCE, (byte)2));
      payloadBuilder.setSink(presenter.buildSettings());
      return payloadBuilder.createClient();
   }
}
