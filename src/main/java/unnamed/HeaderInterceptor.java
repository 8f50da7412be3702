/*
 * Intercepts HTTP requests in one of two ways chosen by kind: kind 0 adds JSON Accept and
 * Content-Type headers, and every other kind sets a User-Agent header. Each path copies the
 * chain's request into a builder, edits it and sends a new request down the chain, returning that
 * response.
 */
package unnamed;

import ir.dorravo.internal.PersistedItem;

public final class HeaderInterceptor implements RequestInterceptor {
   public final int kind;

   public HeaderInterceptor(int kind) {
      this.kind = kind;
   }

   @Override
   public final HttpResponse intercept(InterceptorChain chain) {
      HttpResponse response;
      switch(this.kind) {
         case 0:
            RealChain jsonChain = (RealChain)chain;
            Request3 request = jsonChain.request;
            UrlBuilder urlBuilder = request.url.newBuilder();
            PendingRequestStore jsonBuilder = request.newBuilder();
            jsonBuilder.addHeader("Accept", "application/json");
            jsonBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");
            // The URL is rebuilt from its own builder with no edits and written into the builder's
            // lock field before the new request is made.
            jsonBuilder.lock = urlBuilder.build();
            response = jsonChain.proceed(new Request3(jsonBuilder));
            break;
         default:
            NetworkConfig config = ir.dorravo.internal.network.d.a;
            RealChain agentChain = (RealChain)chain;
            PendingRequestStore agentBuilder = agentChain.request.newBuilder();
            String agent = System.getProperty("http.agent");
            if(agent != null) {
               agent = PersistedItem.a.a(agent);
            }

            // The http.agent system property, passed through PersistedItem.a.a when present, is
            // sent unless it ends up null or empty, in which case Android-Agent is sent.
            agentBuilder.setHeader("User-Agent", agent == null || agent.length() <= 0 ? "Android-Agent" : agent);
            response = agentChain.proceed(new Request3(agentBuilder));
      }

      return response;
   }
}
