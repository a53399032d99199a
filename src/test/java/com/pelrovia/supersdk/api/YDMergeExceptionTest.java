/*
 * Checks that YDMergeException takes its error code from the "state" field and its short message
 * from "errMsg" of the JSON object it is built from, and that an empty object gives code 0 and an
 * empty message.
 */
package com.pelrovia.supersdk.api;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YDMergeExceptionTest {

    @Test
    public void codeAndMessageComeFromTheMetaObject() throws Exception {
        YDMergeException e = new YDMergeException(new JSONObject("{\"state\":403,\"errMsg\":\"denied\"}"));
        assertEquals(403, e.getErrorCode());
        assertEquals("denied", e.getSimpleMsg());

        YDMergeException empty = new YDMergeException(new JSONObject("{}"));
        assertEquals(0, empty.getErrorCode());
        assertEquals("", empty.getMessage());
    }

}
