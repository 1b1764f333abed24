package unnamed;

import java.util.List;

public final class FilesPayload extends cp1 {
  public final List files;
  public final String orgId;

  public FilesPayload(final List payload, final String orgId){
    this.files = payload;
    this.orgId = orgId;
  }

  @Override
  public final boolean equals(final Object object) {
    if (object == this) {
      return true;
    } else if ( object instanceof cp1 ) {
      final FilesPayload that = (FilesPayload) (cp1) object;
      if (this.files.equals(that.files)) {
        return this.orgId == null ? that.orgId == null : this.orgId.equals(that.orgId);
      }
      return false;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return (((1000003 ^ files.hashCode()) * 1000003) ^ (this.orgId == null? 0 : this.orgId.hashCode()));
  }

  @Override
  public final String toString() {
    return "FilesPayload{files=" + files + ", orgId=" + this.orgId + "}";
  }
}
