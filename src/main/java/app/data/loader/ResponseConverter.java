package app.data.loader;

import c.c.a.a.a.U;
import c.c.a.a.a.W;
import c.d.c.q;

import java.io.InputStream;
import java.io.Reader;

public final class ResponseConverter implements W {

  final q gson;

  public ResponseConverter(q gson) {
    this.gson = gson;
  }

  @Override
  public Object a(U response) {
    return W.a_2.a(this, response);
  }

  @Override
  public Object a(InputStream inputStream) {
    return W.a_2.a(this, inputStream);
  }

  /**
   * Only the Reader form parses, as a list of AppItem. A new token is built on every call.
   */
  @Override
  public Object a(Reader reader) {
    return gson.a(reader, new AppListTypeToken().b());
  }

  @Override
  public Object a(String content) {
    return W.a_2.a(this, content);
  }

  @Override
  public Object a(byte[] bytes) {
    return W.a_2.a(this, bytes);
  }

}
