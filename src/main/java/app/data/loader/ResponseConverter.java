/*
 * Turns a Fuel response body into a list of AppItem with Gson. Only the Reader overload has its
 * own logic, and the other overloads fall back to the interface's default implementations.
 */
package app.data.loader;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;

public final class ResponseConverter implements ResponseDeserializable {

  final Gson gson;

  public ResponseConverter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Object deserialize(Response response) {
    return ResponseDeserializable.DefaultImpls.deserialize(this, response);
  }

  @Override
  public Object deserialize(InputStream inputStream) {
    return ResponseDeserializable.DefaultImpls.deserialize(this, inputStream);
  }

  @Override
  public Object deserialize(Reader reader) {
    // The type token keeps AppItem as the element type, so Gson builds AppItem objects rather than
    // generic maps. Malformed JSON makes Gson throw.
    return gson.fromJson(reader, new AppListTypeToken().getType());
  }

  @Override
  public Object deserialize(String content) {
    return ResponseDeserializable.DefaultImpls.deserialize(this, content);
  }

  @Override
  public Object deserialize(byte[] bytes) {
    return ResponseDeserializable.DefaultImpls.deserialize(this, bytes);
  }

}
