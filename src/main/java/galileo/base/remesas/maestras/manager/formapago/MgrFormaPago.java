package galileo.base.remesas.maestras.manager.formapago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.remesas.maestras.data.formapago.IFormaPagoDAO;
import galileo.base.value.IValue;

public class MgrFormaPago implements IMgrFormaPago
{
	@Override
	public void borrar(FormaPago formpago, DAOfactory dao)
    throws MgrException
	{
    }

	@Override
	public FormaPago consultar(FormaPago formpago, DAOfactory dao)
    throws MgrException
	{
		return null;
    }

    @Override
    public void grabar(FormaPago formapago, DAOfactory dao)
    throws MgrException
	{
    }

	@Override
	public IValue listar(IValue value, DAOfactory dao)
    throws MgrException
	{
        try
        {
            IFormaPagoDAO formapagoDAO = (IFormaPagoDAO)dao.getDao("FormaPagoDAO");
            return formapagoDAO.listar(value, dao);
        }
        catch (FactoryDAOException fdaoe)
        {
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe)
        {
            throw new MgrException(daoe);
        }
    }
}
