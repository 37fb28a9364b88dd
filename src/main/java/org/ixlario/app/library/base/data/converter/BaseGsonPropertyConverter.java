/*
 * Abstract base for greenDAO property converters that use Gson. getGson builds a new Gson on each
 * call with HTML escaping turned off. Both conversion methods return null unless a subclass
 * overrides them.
 */
package org.ixlario.app.library.base.data.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.greenrobot.greendao.converter.PropertyConverter;

public abstract class BaseGsonPropertyConverter<P, O> implements PropertyConverter<P, O> {
  public Gson getGson() {
    GsonBuilder builder = new GsonBuilder();
    //设置不编码为Unicode字符
    builder.disableHtmlEscaping();
    return builder.create();
  }

  @Override
  public O convertToDatabaseValue(P entityProperty) {
    return null;
  }

  @Override
  public P convertToEntityProperty(O databaseValue) {
    return null;
  }
}
