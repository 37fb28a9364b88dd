/*
 * Response envelope in which the result string drives the status code and the message field takes
 * precedence over the inherited message.
 */
package org.ixlario.app.lib.common.data.response;

import com.blankj.utilcode.util.StringUtils;

import org.ixlario.app.lib.http.model.ApiResult;

public class CommonResponse<T> extends ApiResult<T> {
    public String result;
    public String message;


    @Override
    public int getCode() {
        // Null-safe check: only the exact string success maps to 200, and anything else, null
        // included, gives 9999.
        if("success".equals(result)){
            return 200;
        }else{
            return 9999;
        }
    }

    @Override
    public String getMsg() {

        // When message is empty, the parent's message is used if present; otherwise message itself
        // is returned, empty or null.
        if(StringUtils.isEmpty(message)){
            if(!StringUtils.isEmpty(super.getMsg())){
                return super.getMsg();
            }else {
                return message;
            }
        }else{
            return message;
        }
    }

    @Override
    public T getData() {
        return super.getData();
    }

    @Override
    public boolean isOk() {
        return true;
    }

    public interface Result<T>{
        void onResult(T object);

        void onError(int code, String errorMessage);
    }
}
