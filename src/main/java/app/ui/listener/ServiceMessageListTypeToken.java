/*
 * Gson type token for List<String>, so a JSON array can be read back as a list of strings despite
 * generic erasure.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.ServiceNewActivity;

import java.util.List;

public class ServiceMessageListTypeToken extends TypeToken<List<String>> {
    public ServiceMessageListTypeToken(ServiceNewActivity activity){

    }
}
