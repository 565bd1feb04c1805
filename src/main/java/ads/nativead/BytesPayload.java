/*
 * Wraps one value that is used two ways: getResult treats it as a byte array inside a
 * ByteArrayDataSource2, and accept passes it as an IntPair to the given JPEG.
 */
package ads.nativead;

import app.core.ByteArrayDataSource2;
import app.core.Callback;
import app.core.DataSource2;
import app.core.IntPair;
import app.core.JPEG;
import app.core.ResultProvider2;

public final class BytesPayload implements ResultProvider2,Callback {
    public BytesPayload(Object o){
        super();
        this.value=o;
    }

    @Override
    public DataSource2 getResult(){
        return new ByteArrayDataSource2(((byte[]) this.value));
    }


    @Override
    public void accept(Object session){
        JPEG data = ((JPEG) session);
        data.process(((IntPair) this.value));
    }
    public final Object value;
}
