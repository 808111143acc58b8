/*
 * Builds an ImageDecoder.Source for a request and wraps it, together with the request's handle,
 * the options and the resource factory, in a PlatformImageDecoder. For LOCAL sources it tries a
 * file path first. Otherwise the handle's metadata decides: an asset, a content descriptor, a
 * resource in this app's own package, or a byte buffer. It returns null when the bitmap config is
 * not supported or no source can be made.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageSourceDecoder implements DecoderFactory {
    public final DecoderSupport resourceFactory;

    public ImageSourceDecoder(DecoderSupport resourceFactory) {
        this.resourceFactory = resourceFactory;
    }

    @Override
    public final PlatformImageDecoder decode(SourceResult request, DecodeOptions options) {
        Bitmap.Config bitmapConfig = ConfigResolver.bitmapConfig(options);
        Context context = options.context;
        // Only ARGB_8888 and HARDWARE pass; any other config, such as RGB_565, makes decode return
        // null.
        boolean unsupportedConfig = bitmapConfig != Bitmap.Config.ARGB_8888
                && bitmapConfig != Bitmap.Config.HARDWARE;
        if (unsupportedConfig) {
            return null;
        }

        ImageDecoder.Source imageSource = null;
        CloseableHandle handle = request.handle;
        SourceType sourceType;
        // Both kinds read the same field, so the branch does not affect the result.
        switch (handle.kind) {
            case 0:
                sourceType = handle.sourceType;
                break;
            default:
                sourceType = handle.sourceType;
                break;
        }

        // A LOCAL request backed by a file path is decoded straight from the file; anything else
        // falls through to the metadata checks.
        if (sourceType == SourceType.LOCAL) {
            FilePath filePath;
            switch (handle.kind) {
                case 0:
                    // Reading under the handle's lock and throwing IllegalStateException if it is
                    // closed keeps decoding off a handle that close() has already released.
                    synchronized (handle.lock) {
                        if (handle.closed) throw new IllegalStateException("closed");
                        filePath = (FilePath) handle.source;
                        break;
                    }
                default: {
                    synchronized (handle.lock) {
                        if (handle.closed) throw new IllegalStateException("closed");
                        // A resource-backed handle has no path, so even a LOCAL request continues
                        // to the metadata branches.
                        filePath = null;
                        break;
                    }
                }
            }
            if (filePath != null) {
                imageSource = ImageDecoder.createSource(filePath.toFile());
                return imageSource != null ? new PlatformImageDecoder(imageSource, request.handle, options, resourceFactory) : null;
            }
        }

        SourceMetadata data;
        switch (handle.kind) {
            case 0:
                // File-path handles have no metadata, so a non-LOCAL kind 0 handle matches no
                // branch below and decode returns null.
                data = null;
                break;
            default:
                data = (SourceMetadata) handle.source;
                break;
        }

        if (data instanceof AssetMetadata) {
            imageSource = ImageDecoder.createSource(context.getAssets(), ((AssetMetadata) data).fileName);
        } else if (data instanceof ContentMetadata) {
            // Content descriptors are used only on API 29 (Q) and above; on older versions
            // imageSource stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    AssetFileDescriptor descriptor = ((ContentMetadata) data).descriptor;
                    // Seeks the shared file descriptor to the descriptor's start offset, so
                    // reading begins at its data rather than at wherever the position was left.
                    Os.lseek(
                            descriptor.getFileDescriptor(),
                            descriptor.getStartOffset(),
                            OsConstants.SEEK_SET
                    );
                    imageSource = ImageDecoder.createSource(new ValueCallable(descriptor, (byte) 1));
                } catch (ErrnoException ignored) {
                }
            }
        } else {
            ResourceMetadata resourceData;
            // Resource ids are used only when the package matches this app, because
            // context.getResources() resolves only this app's resources.
            if (data instanceof ResourceMetadata
                    && (resourceData = (ResourceMetadata) data).packageName.equals(context.getPackageName())) {
                imageSource = ImageDecoder.createSource(context.getResources(), resourceData.resId);
            } else if (data instanceof BufferMetadata) {
                imageSource = ImageDecoder.createSource(((BufferMetadata) data).buffer);
            }
        }

        // Any branch that set no source, including a failed seek, ends in null.
        return imageSource != null ? new PlatformImageDecoder(imageSource, request.handle, options, resourceFactory) : null;
    }
}
