package o;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies what a client writes into a pipe to a target file of an installer session, on its own
 * thread. The client gets the pipe's write end; once the client closes it, the target is synced
 * and closed, and the bridge counts as closed.
 */
public class FragmentTransition extends java.lang.Thread {
    private final ParcelFileDescriptor readSide;
    private ParcelFileDescriptor writeSide;
    private FileDescriptor target;
    private volatile boolean closed;

    public FragmentTransition() {
        super("FileBridge");
        try {
            ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            readSide = pipe[0];
            writeSide = pipe[1];
        } catch (IOException e) {
            throw new java.lang.IllegalStateException("Failed to create pipe", e);
        }
    }

    /** The file the written bytes go to; set before start(). */
    public void setTarget(FileDescriptor target) {
        this.target = target;
    }

    /**
     * Hands the write end over to the client, who must close it when done; only the first call
     * gets it.
     */
    public ParcelFileDescriptor getClientSocket() {
        ParcelFileDescriptor client = writeSide;
        writeSide = null;
        return client;
    }

    /** True once the client's data has been written out and the target closed. */
    public boolean isClosed() {
        return closed;
    }

    /** Stops the copy and closes everything. */
    public void forceClose() {
        closed = true;
        closeQuietly(writeSide);
        closeQuietly(readSide);
        closeTarget();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(readSide.getFileDescriptor());
             FileOutputStream out = new FileOutputStream(target)) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.getFD().sync();
        } catch (IOException e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            closeQuietly(readSide);
            closeTarget();
            closed = true;
        }
    }

    private void closeTarget() {
        FileDescriptor fd = target;
        if (fd != null && fd.valid()) {
            try {
                new FileOutputStream(fd).close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void closeQuietly(ParcelFileDescriptor fd) {
        if (fd != null) {
            try {
                fd.close();
            } catch (IOException ignored) {
            }
        }
    }
}
