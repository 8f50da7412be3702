/*
 * Immutable value holding a status code, a non-null status message and the body bytes. equals and
 * hashCode compare the body by content through Arrays, not by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class HttpResponse {
  public final byte[] responseBody;
  public final int statusCode;
  public final String statusMessage;
  
  public HttpResponse(int statusCode, String statusMessage, byte[] responseBody) {
    this.statusCode = statusCode;
    // A null message reaches tr4.e and then throw null, which raises NullPointerException; the
    // body may be null, since Arrays.equals, hashCode and toString all accept null.
    if (statusMessage != null) {
      this.statusMessage = statusMessage;
      this.responseBody = responseBody;
      return;
    } 
    tr4.e("Null statusMessage");
    throw null;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (other instanceof HttpResponse) {
      HttpResponse httpResponse = (HttpResponse)other;
      return (this.statusCode == httpResponse.statusCode && this.statusMessage.equals(httpResponse.statusMessage) && Arrays.equals(this.responseBody, httpResponse.responseBody));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // 0xF4243 is 1000003, the same prime used as the multiplier; products overflow and wrap, for
    // example status 0 gives 1000003 * 1000003, which is past the int range.
    return ((this.statusCode ^ 0xF4243) * 1000003 ^ this.statusMessage.hashCode()) * 1000003 ^ Arrays.hashCode(this.responseBody);
  }
  
  @Override
  public String toString() {
    int i = this.statusCode;
    String str = this.statusMessage;
    String str2 = Arrays.toString(this.responseBody);
    // The capacity is only a size hint; StringBuilder grows if the text is longer, and a null
    // message counts as the four characters of "null".
    StringBuilder stringBuilder = new StringBuilder(String.valueOf(str).length() + 82 + str2.length());
    stringBuilder.append("ImmutableHttpResponse{statusCode=");
    stringBuilder.append(i);
    stringBuilder.append(", statusMessage=");
    stringBuilder.append(str);
    stringBuilder.append(", responseBody=");
    stringBuilder.append(str2);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
