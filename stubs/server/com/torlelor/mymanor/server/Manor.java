package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The smart-farm ("manor") handlers (jobs J66-J79). Records carry their id in "sid", as the
 * manor's beans read it.
 */
class Manor {

    /** An object of lists, one per "name=table", each holding the rows whose key field is the sent value. */
    static Routes.Handler groupBy(String key, String... parts) {
        return (request, store) -> {
            JSONObject data = new JSONObject(true);
            for (String part : parts) {
                String[] nameAndTable = part.split("=");
                List<JSONObject> rows = Handlers.select(request, store.table(nameAndTable[1]), key);
                data.put(nameAndTable[0], rows);
            }
            return ok(data);
        };
    }
}
